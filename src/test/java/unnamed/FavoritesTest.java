/*
 * Fills the song store directly, opens the home screen's favorites tab and reads the list back as
 * a short string of names and checked names. The main test walks the selection mode. A long press
 * starts it, and taps then toggle rows instead of opening songs. Menu items 1 and 2 check all and
 * none, and item 0 deletes after a confirm dialog. The other tests check the order of the id
 * comparators and sorting by name.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ActionMode;
import android.widget.CheckBox;
import android.widget.ListView;

import java.time.Duration;

import com.android.internal.view.menu.MenuItemImpl;
import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.TestHost;
import com.braravia.englishchord.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	HomeActivity home;
	ListView list;

	/**
	 * Only type 0 rows show in favorites; the type 1 song H is absent. Each song gets a lyric and
	 * a URL built from its name.
	 */
	static void add(int type, String... names) {
		for (String n : names) {
			Song s = new Song(n, "s", "u/" + n);
			s.setLyric("x");
			AppApplication.getInstance().getSongDao().insertSong(s, type);
		}
	}

	/** Names listed, then ":" and the names whose check mark shows checked. */
	String shown() {
		// Gives the list 100 ms to settle. A name counts as checked only when its box is shown, so
		// outside selection mode nothing follows the colon.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		String s = "", c = ":";
		for (int i = 0; i < list.getCount(); i++) {
			String n = ((Song) list.getItemAtPosition(i)).getName();
			s += n;
			CheckBox b = list.getChildAt(i).findViewById(R.id.cb_selected);
			if (b.isShown() && b.isChecked())
				c += n;
		}
		return s + c;
	}

	void open(String expect) {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.tab_favorites).performClick();
		// Assigns list inside the condition because the list view only exists once the tab has
		// loaded.
		TestHost.waitFor(() -> (list = home.findViewById(android.R.id.list)) != null && shown().equals(expect));
	}

	void tap(int i) {
		list.performItemClick(list.getChildAt(i), i, i);
	}

	@Test
	public void listOpenSelectAndDelete() {
		add(0, "B", "C", "A");
		add(1, "H");
		// The insert order was B, C, A, so ACB means newest first.
		open("ACB:");
		tap(1);
		// Outside selection mode, a tap opens the song at that row, which is C at position 1.
		assertEquals("C", ((Song) shadowOf(home).getNextStartedActivity().getSerializableExtra("song")).getName());
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		ActionMode mode = ((FavoriteSelectionFragment) home.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_container)).getActionMode();
		// The long press starts selection with A checked and delete enabled.
		assertEquals("ACB:A true", shown() + " " + mode.getMenu().getItem(0).isEnabled());
		// Tapping B and then A toggles both: B is checked, A is unchecked, and no song opens.
		tap(2);
		tap(0);
		assertEquals("ACB:B", shown());
		assertNull(shadowOf(home).getNextStartedActivity());
		((MenuItemImpl) mode.getMenu().getItem(1)).invoke();
		assertEquals("ACB:ACB", shown());
		((MenuItemImpl) mode.getMenu().getItem(2)).invoke();
		assertEquals("ACB: false", shown() + " " + mode.getMenu().getItem(0).isEnabled());
		// Checks A and B again, then deletes them after the confirm. Only C is left, and a tap
		// opens a song again.
		tap(0);
		tap(2);
		((MenuItemImpl) mode.getMenu().getItem(0)).invoke();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.delete_confirm), shadowOf(d).getMessage());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.waitFor(() -> shown().equals("C:"));
		tap(0);
		assertNotNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void idComparatorsPutTheNewestFirst() {
		add(0, "A", "B");
		// For the two stored songs the comparator gives 1, -1 and 0, the same pattern as for the
		// search results below.
		java.util.List<Song> s = AppApplication.getInstance().getSongDao().getSongsByType(0);
		SongIdComparator c = new SongIdComparator();
		assertEquals("1 -1 0", c.compare(s.get(1), s.get(0)) + " " + c.compare(s.get(0), s.get(1))
				+ " " + c.compare(s.get(0), s.get(0)));
		SearchResult older = new SearchResult("A", "s", 1, "u/A", null);
		SearchResult newer = new SearchResult("B", "s", 2, "u/B", null);
		SearchResultIdComparator r = new SearchResultIdComparator();
		// With ids 1 and 2, compare(older, newer) is 1, so sorting puts id 2 first.
		assertEquals("1 -1 0", r.compare(older, newer) + " " + r.compare(newer, older) + " " + r.compare(newer, newer));
	}

	@Test
	public void sortByName() {
		// With time sort off, names are compared with case, so uppercase C comes before a and b.
		AppApplication.getInstance().getSongDao().setSortByTime(false);
		add(0, "b", "C", "a");
		open("Cab:");
	}
}
