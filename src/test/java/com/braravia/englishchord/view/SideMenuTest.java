package com.braravia.englishchord.view;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static com.braravia.englishchord.TestHost.*;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.*;
import android.view.*;
import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.HomeActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
	/**
	 * Builds a fully set-up home screen. Tests call it again to see what a fresh launch shows
	 * after settings change.
	 */
	static HomeActivity home() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	static void touch(Activity a, int action, float x) {
		// Down time, event time and meta state are all 0. Only the action and x change, which is
		// enough for the drawer's drag handling.
		a.dispatchTouchEvent(obtain(0, 0, action, x, 200, 0));
	}

	@Test
	public void drawerOpensAndCloses() {
		HomeActivity a = home();
		// The drawer is the decor view's first child. Its above view scrolls to a negative x to
		// uncover the menu on the left.
		SimpleSideDrawer d = (SimpleSideDrawer) ((ViewGroup) a.getWindow().getDecorView()).getChildAt(0);
		View menu = a.findViewById(R.id.bt_rate_us), button = a.findViewById(R.id.bt_menu);
		// w is the menu width, the scroll distance between closed (0) and open (-w).
		int w = d.leftBehindWidth;
		button.performClick();
		drawFrames(a, 500);
		assertTrue(menu.isShown());
		assertEquals(-w, d.aboveView.getScrollX());
		button.performClick();
		drawFrames(a, 500);
		assertFalse(menu.isShown());
		assertEquals(0, d.aboveView.getScrollX());
		button.performClick();
		drawFrames(a, 500);
		// A tap just right of the open menu, on the content, closes the drawer.
		touch(a, ACTION_DOWN, w + 20);
		touch(a, ACTION_UP, w + 21);
		drawFrames(a, 500);
		assertFalse(menu.isShown());
		button.performClick();
		drawFrames(a, 500);
		// a drag ends where its last move went: right stays open, left closes
		touch(a, ACTION_DOWN, w + 20);
		touch(a, ACTION_MOVE, w - 40);
		// Dragging from w+20 to w-40 moves the content 60 px left, so the scroll goes from -w to
		// 60-w.
		assertEquals(60 - w, d.aboveView.getScrollX());
		touch(a, ACTION_MOVE, w - 30);
		touch(a, ACTION_UP, w - 30);
		drawFrames(a, 500);
		assertEquals(-w, d.aboveView.getScrollX());
		assertTrue(menu.isShown());
		touch(a, ACTION_DOWN, w + 20);
		// This release follows a single 10 px move to the left.
		touch(a, ACTION_MOVE, w + 10);
		touch(a, ACTION_UP, w + 10);
		drawFrames(a, 500);
		assertEquals(0, d.aboveView.getScrollX());
		assertFalse(menu.isShown());
	}

	@Test
	public void rateShareFeedbackIntents() {
		HomeActivity a = home();
		a.findViewById(R.id.bt_rate_us).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		// The store link is built from the package name.
		assertEquals("market://details?id=" + a.getPackageName(), i.getDataString());
		a.findViewById(R.id.bt_share_us).performClick();
		i = shadowOf(a).getNextStartedActivity();
		// Share goes through a chooser, which carries the send intent in EXTRA_INTENT.
		Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, i.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		a.findViewById(R.id.bt_feedback).performClick();
		i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, i.getAction());
		assertEquals("mailto:", i.getDataString());
		// The feedback body holds the app version, the platform release and the device model.
		String t = i.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(t.contains("App version 1.0") && t.contains("Android version " + Build.VERSION.RELEASE)
				&& t.contains("Device model " + Build.MODEL));
	}

	@Test
	public void restoreOwnedProHidesRowsAndBanner() {
		bindStore().markOwned("removing_adv");
		HomeActivity a = home();
		AppSettings s = new AppSettings(a);
		a.findViewById(R.id.bt_restore_pro).performClick();
		// Restoring finishes in the background, so this polls until the pro flag is stored.
		waitFor(s::isPurchasedProVersion);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Restored"));
		// A fresh screen reads the stored flag: the purchase and restore rows are gone, and no
		// banner is added.
		a = home();
		assertEquals(View.GONE, a.findViewById(R.id.in_app_group).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.restore_group).getVisibility());
		assertEquals(0, ((ViewGroup) a.findViewById(R.id.ad_container)).getChildCount());
	}

	@Test
	public void storeWithoutNetworkOrUnpaid() {
		// The store is bound but owns nothing, so buying starts no screen and restoring sets no
		// flag.
		bindStore();
		HomeActivity a = home();
		a.findViewById(R.id.bt_buy_pro_version).performClick();
		a.findViewById(R.id.bt_restore_pro).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());
		assertFalse(new AppSettings(a).isPurchasedProVersion());
		assertNull(shadowOf(a).getNextStartedActivity());
		// Two released bindings, matching the two clicks above.
		assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		for (int id : new int[] {R.id.bt_buy_pro_version, R.id.bt_restore_pro}) {
			// Clears the previous toast so that each click's own message is the one read.
			ShadowToast.reset();
			a.findViewById(id).performClick();
			assertEquals("Please enable wifi/3G for purchasing or restoring", ShadowToast.getTextOfLatestToast());
		}
		a = home();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, ((ViewGroup) a.findViewById(R.id.ad_container)).getChildAt(0).getVisibility());
		// Calls the purchase result handler directly with request code 1001, RESULT_OK and null
		// data, and that alone sets the pro flag.
		ReflectionHelpers.callInstanceMethod(a, "onActivityResult", from(int.class, 1001),
				from(int.class, Activity.RESULT_OK), from(Intent.class, null));
		assertTrue(new AppSettings(a).isPurchasedProVersion());
	}

	@Test
	public void bannerShownHiddenWhenOpenedAndForTheDay() {
		HomeActivity a = home();
		View ad = ((ViewGroup) a.findViewById(R.id.ad_container)).getChildAt(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isShown());
		// Clicking the banner closes it. After the animation it is GONE, and today's date is saved
		// as the off date in yyyyMMdd form.
		ad.performClick();
		drawFrames(a, 500);
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), new AppSettings(a).getAdmobOffDate());
		// A fresh home screen on the same day adds no banner at all.
		assertEquals(0, ((ViewGroup) home().findViewById(R.id.ad_container)).getChildCount());
		InterstitialAdHelper h = new InterstitialAdHelper(a);
		// Requests repeat up to 500 times because the helper need not show on every request. The
		// loop stops as soon as any dialog exists.
		for (int n = 0; n < 500 && ShadowDialog.getLatestDialog() == null; n++) {
			h.requestInterstitial();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
