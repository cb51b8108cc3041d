/*
 * Exercises SongDao's song rows and stored settings, plus AppSettings. A second type 0 insert of
 * the same song removes it again. A type 1 insert of the same url replaces the earlier row.
 * clearHistory drops only type 1 rows, and deleteSongs removes rows by id. The settings test reads
 * the defaults, writes new values and reads them back through fresh instances.
 */
package unnamed;

import static org.junit.Assert.*;

import com.braravia.englishchord.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SongDaoTest {
	SongDao dao = AppApplication.getInstance().getSongDao();

	/**
	 * The name is "n" plus the url and the singer is "s", so test songs differ only by url and
	 * lyric.
	 */
	static Song song(String url, String lyric) {
		Song s = new Song("n" + url, "s", url);
		s.setLyric(lyric);
		return s;
	}

	@Test
	public void toggleReplaceAndLookups() {
		Song a = song("a", "la");
		// A song whose lyric was never set is refused with -1.
		assertEquals(-1, dao.insertSong(new Song("x", "y", "z"), 0));
		long first = dao.insertSong(a, 0);
		assertTrue(first > 0 && dao.hasSong(a, 0));
		// The second type 0 insert gives -1 and takes the song out, so no row and no lyric are
		// found for url a.
		assertEquals(-1, dao.insertSong(a, 0));
		assertFalse(dao.containsSong(a));
		assertEquals("", dao.getLyricByUrl("a"));
		// h2 > h1 while type 1 still holds one row, so the second insert replaced the first, and
		// its lyric "lb" is now returned.
		long h1 = dao.insertSong(a, 1), h2 = dao.insertSong(song("a", "lb"), 1);
		assertTrue(h2 > h1);
		assertEquals(1, dao.getSongsByType(1).size());
		assertFalse(dao.hasSong(a, 0));
		assertTrue(dao.containsSong(a));
		assertEquals("lb", dao.getLyricByUrl("a"));
		long f = dao.insertSong(a, 0);
		assertEquals(1, dao.getSongsByType(0).size());
		dao.clearHistory();
		assertEquals(0, dao.getSongsByType(1).size());
		assertTrue(dao.hasSong(a, 0));
		long b = dao.insertSong(song("b", "l"), 0), c = dao.insertSong(song("c", "l"), 0);
		// An empty id list deletes nothing; then f and c go, leaving b as the only type 0 row.
		dao.deleteSongs(new ArrayList<>());
		dao.deleteSongs(new ArrayList<>(Arrays.asList(f, c)));
		assertEquals(b, ((Song) dao.getSongsByType(0).get(0)).getId());
		assertEquals(1, dao.getSongsByType(0).size());
	}

	@Test
	public void settingsDefaultsAndStoredValues() {
		AppSettings s = new AppSettings(RuntimeEnvironment.getApplication());
		assertEquals(36f, dao.getLyricSize(), 0);
		assertTrue(dao.isSortByTime());
		assertFalse(s.isPurchasedProVersion());
		assertEquals("", s.getAdmobOffDate());
		// The count is read first rather than assumed, since it may already be above zero when the
		// test starts.
		int launches = dao.getLaunchCount();
		dao.setLyricSize(40);
		dao.setSortByTime(false);
		s.setPurchasedProVersion(true);
		s.setAdmobOffDate("2024-01-02");
		dao.incrementLaunchCount();
		dao.incrementLaunchCount();
		// A new SongDao and a new AppSettings must see the written values, so the values are
		// stored rather than held in the instance.
		SongDao other = new SongDao(RuntimeEnvironment.getApplication());
		assertEquals(40f, other.getLyricSize(), 0);
		assertFalse(other.isSortByTime());
		assertEquals(launches + 2, other.getLaunchCount());
		AppSettings t = new AppSettings(RuntimeEnvironment.getApplication());
		assertTrue(t.isPurchasedProVersion());
		assertEquals("2024-01-02", t.getAdmobOffDate());
	}
}
