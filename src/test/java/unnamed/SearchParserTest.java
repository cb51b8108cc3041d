/*
 * Checks that SearchParser turns each song-name link and the singer span after it into one Song,
 * with HTML entities decoded in the name, the singer and the href. An empty singer span gives "",
 * and a results page with no links gives an empty list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchParserTest {
	@Test
	public void readsNameSingerUrlUnescapedAndEmptyPageGivesNone() {
		List<Song> s = new SearchParser().parse("<div><a class=\"song-name\" href=\"/t?a=1&amp;b\">"
				+ "Rock &amp; &quot;Roll&quot;</a>\n <span class=\"singer\">A &lt;B&gt;</span></div>"
				+ "<a class=\"song-name\" href=\"/t2\">Two</a><span class=\"singer\"></span>");
		assertEquals(2, s.size());
		assertEquals("Rock & \"Roll\"", s.get(0).getName());
		assertEquals("A <B>", s.get(0).getSinger());
		// The &amp; in the href is decoded too, so the stored URL has a plain &.
		assertEquals("/t?a=1&b", s.get(0).getUrl());
		assertEquals("Two", s.get(1).getName());
		assertEquals("", s.get(1).getSinger());
		assertTrue(new SearchParser().parse("<html><body><div class=\"results\">\n</div></body></html>").isEmpty());
	}
}
