/*
 * Receives LyricLoader's outcome: the lyric text on success, or a message on failure.
 */
package unnamed;

public interface LyricCallback {
    void onLyricLoaded(String lyricText);

    void onLyricError(String msg);
}
