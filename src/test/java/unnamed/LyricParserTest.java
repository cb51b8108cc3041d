/*
 * Checks that LyricParser turns the tab block's [ch] marks into chord font tags and inner newlines
 * into <br>, keeps entities escaped, and returns an empty string when the page has no such block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LyricParserTest {
	@Test
	public void marksChordsAndJoinsLines() {
		LyricParser p = new LyricParser();
		assertEquals("<font color='#47BFFF'>D/F#</font>Gulls &amp; me<br>low <font color='#47BFFF'>Em</font>",
				p.parse("<h1>T</h1><pre class=\"tab\">\n[ch]D/F#[/ch]Gulls &amp; me\nlow [ch]Em[/ch]\n</pre>"));
		assertEquals("", p.parse("<html><body>Not found</body></html>"));
	}
}
