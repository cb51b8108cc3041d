/*
 * Transposes a sheet up and down a semitone and compares it with a sheet built the same way from
 * the expected chords, so only chord text may differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChordTransposerTest {
	static String sheet(String chords) {
		// The header's Ab and bold C stay outside font tags and must not move. Each token after
		// <br> or a space is wrapped in the chord tag.
		return "Ab <b>C</b>:" + ("<br>" + chords).replaceAll("(<br>| )(\\S+)", "$1<font color='#47BFFF'>$2</font>");
	}

	static void check(String from, Direction d, String to) {
		assertEquals(sheet(to), new ChordTransposer().transposeChords(sheet(from), d));
	}

	@Test
	public void movesEveryNoteASemitone() {
		// Whatever spelling goes in, the results use only C#, Eb, F#, Ab and Bb, and B goes up to
		// C.
		check("C C# Db D D# Eb E F F# Gb G G# Ab A A# Bb B", Direction.UP,
				"C# D D Eb E E F F# G G Ab A A Bb B B C");
		check("C C# Db D D# Eb E F F# Gb G G# Ab A A# Bb B", Direction.DOWN,
				"B C C C# D D Eb E F F F# G G Ab A A Bb");
	}

	@Test
	public void keepsSuffixesAndSlashBass() {
		check("Am7 Bbsus4 C#m7b5 Fmaj7 D/F# Bb/D E/G#", Direction.UP,
				"Bbm7 Bsus4 Dm7b5 F#maj7 Eb/G B/Eb F/A");
		check("Am7 Bbsus4 C#m7b5 Fmaj7 D/F# Bb/D E/G#", Direction.DOWN,
				"Abm7 Asus4 Cm7b5 Emaj7 C#/F A/C# Eb/G");
	}
}
