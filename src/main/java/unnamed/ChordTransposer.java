/*
 * Shifts chord names inside marked-up lyric text by one semitone. transposeChords splits the text
 * at each chord-coloured opening font tag, passes the text up to the next closing tag to
 * transposeUp or transposeDown, and reassembles the tags, chords and remaining text. Each helper
 * matches note names with chordPattern, then appends the text that follows each replaced name,
 * taken from a split on the same regex.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChordTransposer {
    /**
     * Lists the twelve names twice, spelling the black keys differently in each cycle. indexOf
     * finds the first occurrence, so indexOf plus one always stays in range: A at 9 gives Bb, so
     * Am becomes Bbm, and B at 11 gives C.
     */
    List<String> chordNames = Arrays.asList("C", "C#","D","Eb","E","F","F#","G","Ab","A","Bb","B","C","Db","D", "D#","E","F","Gb","G","G#","A","A#","B");
    /**
     * This is chordNames shifted left by one, with C at the end, so a note's index here picks the
     * name one semitone lower in chordNames: A at 8 gives Ab, and C at 11 gives B.
     */
    List<String> chordLookup = Arrays.asList("C#","D","Eb","E","F","F#","G","Ab","A","Bb","B","C","Db","D", "D#","E","F","Gb","G","G#","A","A#","C");
    /**
     * The two-letter names come first in the alternation, so C# matches as one note instead of C
     * followed by #.
     */
    static String chordRegex = "C#|D#|F#|G#|A#|Db|Eb|Gb|Ab|Bb|C|D|E|F|G|A|B";
    Pattern chordPattern = Pattern.compile(chordRegex);

    public String transposeChords(String txt, Direction direction) {
        String[] lines = txt.split("<font color='#47BFFF'>"); // hack start_chord
        String s = "";
        for (String line : lines) {
            if (!line.contains("</font>")) { //hack end_chord
                s += line;
                continue;
            }
            s += "<font color='#47BFFF'>";
            String chord = line.substring(0, line.indexOf("</font>"));
            String rest = line.substring(chord.length());
            s += direction==Direction.UP?transposeUp(chord):transposeDown(chord);
            s += rest;
        }
        return s;
    }

    private String transposeUp(String txt) {
        String result = "";
        String[] parts = txt.split(chordRegex);
        Log.i("TCV","Part "+parts.length);
        Matcher m = chordPattern.matcher(txt);
        // parts[i] holds the text that follows the i-th note name
        int partIndex = 1;
        while (m.find()) {
            String lastBit = "";
            if (parts.length > partIndex) {
                lastBit = parts[partIndex];
            }
            partIndex++;

            int currentIndex = chordNames.indexOf(m.group(0));
            String currentChord = chordNames.get(currentIndex + 1);
            result += (currentChord) + lastBit;
        }
        return result;
    }

    private String transposeDown(String txt) {
        String result = "";
        Matcher m = chordPattern.matcher(txt);
        String[] parts = txt.split(chordRegex);
        int partIndex = 1;
        while (m.find()) {
            String lastBit = "";
            if (parts.length > partIndex) {
                lastBit = parts[partIndex];
            }
            partIndex++;
            int currentIndex = chordLookup.indexOf(m.group(0));
            String currentChord = chordNames.get(currentIndex);
            result += (currentChord) + lastBit;
        }
        return result;
    }
}
