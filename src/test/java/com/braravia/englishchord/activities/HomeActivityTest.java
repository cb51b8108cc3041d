/*
 * Launches the home screen and checks its first state: the three tab buttons are visible, the
 * search field is shown, the banner container's first child is a shown AdView, and the song store
 * has counted exactly one launch.
 */
package com.braravia.englishchord.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void launchShowsTabsSearchTabAndBanner() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Runs the work queued on the main looper during setup, so anything posted by the screen
		// has happened before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.VISIBLE, home.findViewById(R.id.tab_search).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.tab_favorites).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.tab_history).getVisibility());
		assertTrue(home.findViewById(R.id.search_field).isShown());
		ViewGroup ads = home.findViewById(R.id.ad_container);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertTrue(ads.getChildAt(0).isShown());
		// The count is one because the setup above is this test's only launch.
		assertEquals(1, AppApplication.getInstance().getSongDao().getLaunchCount());
	}
}
