/*
 * Selects ChordTransposer's one-semitone shift, up (UP) or down (DOWN).
 */
package unnamed;

public enum Direction {
    UP,DOWN
}
