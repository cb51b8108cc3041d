package unnamed;

/**
 * Receives the transposed chord HTML, or null when transposing failed.
 */
public interface TransposeCallback {
    void onChordComposed(String chordHtml);
}
