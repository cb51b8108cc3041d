/*
 * Drives the search screen of HomeActivity against the local test site. Typing a keyword and
 * searching by button or keyboard fills the list. No match or a site error shows the no-result
 * notice, and no network shows a dialog. Scrolling to the last row fetches further pages until one
 * comes back empty. Before each test, TestHost.startSite runs and a fresh activity is built.
 * siteDown points the site setting at a port that nothing listens on while its steps run.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.braravia.englishchord.R;
import com.braravia.englishchord.TestHost;
import com.braravia.englishchord.activities.HomeActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class SearchSongFragmentTest {
	HomeActivity a;
	ListView list;
	EditText edit;
	View button, note;

	/**
	 * Runs before each test; setup() takes the activity through creation, so its layout exists
	 * before the views below are looked up.
	 */
	@Before
	public void up() throws Exception {
		TestHost.startSite();
		a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		list = a.findViewById(android.R.id.list);
		edit = a.findViewById(R.id.clearable_edit);
		button = a.findViewById(R.id.bt_search);
		note = a.findViewById(R.id.tv_notify);
	}

	/**
	 * Types k, presses the search button and waits until the list holds exactly n rows.
	 */
	void search(String k, int n) {
		edit.setText(k);
		button.performClick();
		TestHost.waitFor(() -> list.getCount() == n);
	}

	/** Runs the steps with the site setting pointed at a closed port. */
	void siteDown(Runnable steps) throws Exception {
		// Binding port 0 gets a free port, and the try-with-resources closes it again, so requests
		// to it are refused. The finally puts the previous setting back even when an assertion
		// inside steps fails.
		String up = System.getProperty("songsite.url");
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("songsite.url", "http://127.0.0.1:" + closed.getLocalPort());
		}
		try {
			steps.run();
		} finally {
			System.setProperty("songsite.url", up);
		}
	}

	/**
	 * Builds row i's view straight from the adapter, so rows that are off screen can be read too,
	 * and joins its name and singer with "|".
	 */
	String row(int i) {
		View v = list.getAdapter().getView(i, null, list);
		return ((TextView) v.findViewById(R.id.tv_name)).getText() + "|"
				+ ((TextView) v.findViewById(R.id.tv_singer)).getText();
	}

	@Test
	public void searchByButtonAndKeyboardListsPageOne() {
		search("love", 5);
		assertEquals("Love Along the Harbor Wall|The Tidewater Lanterns", row(0));
		assertEquals("Quiet Kind of Love|Ellery Finch", row(4));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Spaces, a comma, capitals and "!" still give the single match, this time through the
		// keyboard's search action instead of the button.
		edit.setText(" slow,  TRAIN! ");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		TestHost.waitFor(() -> list.getCount() == 1);
		assertEquals("Love Is a Slow Train|Orchard Street Five", row(0));
	}

	@Test
	public void noMatchShowsNoResultAndBlankKeywordDoesNothing() throws Exception {
		edit.setText("zzqq");
		button.performClick();
		// No row ever appears here, so the wait is on the notice rather than on the list count.
		TestHost.waitFor(note::isShown);
		assertEquals(a.getString(R.string.no_result), ((TextView) note).getText().toString());
		// Checked right after each click with no wait: a blank or all-space keyword leaves the
		// notice from the last search in place.
		for (String k : new String[] {"", "   "}) {
			edit.setText(k);
			button.performClick();
			assertTrue(note.isShown());
		}
		siteDown(() -> { // a site error shows no_result too
			edit.setText("love");
			button.performClick();
			// Starting a search hides the notice at once, and it comes back only when the failed
			// request ends.
			assertFalse(note.isShown());
			TestHost.waitFor(note::isShown);
		});
	}

	@Test
	public void noNetworkShowsNoConnectionDialog() {
		ShadowConnectivityManager cm = shadowOf(a.getSystemService(ConnectivityManager.class));
		// With no active network the search is expected to stop at the no_connection dialog, so
		// the list stays at 0 rows.
		cm.setActiveNetworkInfo(null);
		search("love", 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.no_connection), shadowOf(d).getMessage().toString());
		// The negative button only closes the dialog; the activity stays open.
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		TestHost.waitFor(() -> !d.isShowing());
		assertFalse(a.isFinishing());
		// The first network reports CONNECTED but is not available, and the second is available
		// but has no state. Both must count as no network.
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, 1, 0, false, null));
		assertFalse(NetworkUtils.isNetworkAvailable(a));
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, null));
		assertFalse(NetworkUtils.isNetworkAvailable(a));
	}

	@Test
	public void scrollingToTheEndLoadsPagesUntilAnEmptyOne() throws Exception {
		SearchSongFragment f = (SearchSongFragment) a.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_container);
		search("love", 5);
		// Selecting row 4, the last row of page one, fetches the next page. The count going from 5
		// to 8 means page two held three songs.
		list.setSelection(4);
		TestHost.waitFor(() -> list.getCount() == 8);
		assertEquals("Love in \"Lowercase\"|The Static Postcards", row(5));
		list.setSelection(7);
		// Reaching row 7 asks for page three, which is empty, so paging ends.
		TestHost.waitFor(() -> !f.hasMore && !f.loading);
		list.setSelection(7);
		TestHost.waitFor(() -> true);
		// page ends at 4 after pages 1, 2 and the empty page 3. The repeat selection above changed
		// neither page nor the row count.
		assertEquals(4, f.page);
		assertEquals(8, list.getCount());
		assertEquals(View.GONE, a.findViewById(R.id.progress_load_more).getVisibility());
		search("love", 5); // a new search pages from page 2 again
		list.setSelection(4);
		TestHost.waitFor(() -> list.getCount() == 8);
		siteDown(() -> { // a failed page ends paging, clears loading and hides the progress bar
			list.setSelection(7);
			TestHost.waitFor(() -> !f.hasMore && !f.loading);
			assertEquals(View.GONE, a.findViewById(R.id.progress_load_more).getVisibility());
		});
	}

	@Test
	public void clearButtonShowsWithTextAndEmptiesField() {
		View clear = a.findViewById(R.id.clearable_button_clear);
		// With no text the clear button is INVISIBLE rather than GONE, and it goes back to
		// INVISIBLE once the field is emptied.
		assertEquals(View.INVISIBLE, clear.getVisibility());
		edit.setText("love");
		assertTrue(clear.isShown());
		clear.performClick();
		assertEquals("", edit.getText().toString());
		assertEquals(View.INVISIBLE, clear.getVisibility());
	}
}
