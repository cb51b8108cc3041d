/*
 * Stores history songs, opens the history tab and recreates the activity as a rotation would. The
 * test checks that the tab and its Clear button survive, that the newest twenty are listed, that a
 * tap opens the song and that the list empties after the Clear confirm.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.braravia.englishchord.R;
import com.braravia.englishchord.TestHost;
import com.braravia.englishchord.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	@Test
	public void lastTwentyNewestFirstOpenAndClear() {
		// Twenty-three inserts of twenty-two distinct names: a to v, then c again.
		FavoritesTest.add(1, "abcdefghijklmnopqrstuvc".split(""));
		ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
		c.get().findViewById(R.id.tab_history).performClick();
		TestHost.waitFor(() -> c.get().findViewById(android.R.id.list) != null);
		HomeActivity home = c.recreate().get(); // a rotation keeps the tab and its Clear button
		assertTrue(home.findViewById(R.id.bt_clear_history).isShown());
		ListView list = home.findViewById(android.R.id.list);
		TestHost.waitFor(() -> list.getCount() > 0);
		String names = "";
		for (int i = 0; i < list.getCount(); i++)
			names += ((Song) list.getItemAtPosition(i)).getName();
		// c appears once, at the top, followed by v down to d: twenty rows, with a and b not
		// shown.
		assertEquals("cvutsrqponmlkjihgfed", names);
		// With a null row view, position 1 still opens v.
		list.performItemClick(null, 1, 1);
		assertEquals("v", ((Song) shadowOf(home).getNextStartedActivity().getSerializableExtra("song")).getName());
		home.findViewById(R.id.bt_clear_history).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.delete_all_history), shadowOf(d).getMessage());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestHost.waitFor(() -> list.getCount() == 0);
	}
}
