/*
 * Drives the lyric screen against the local song site that TestHost starts. Each test opens a song
 * through an intent and waits until the lyric text or an error dialog appears. It then clicks the
 * screen's buttons and checks text, size, scroll, icons and stored songs. setUp starts the site
 * and sets the pro flag before each test. open keeps the controller and activity in fields, and
 * click, icon and the tests read those fields afterwards.
 */
package com.braravia.englishchord.activities;

import static com.braravia.englishchord.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.Song;
import unnamed.SongDao;

@RunWith(RobolectricTestRunner.class)
public class LyricActivityTest {
	/**
	 * Font tag that wraps each chord in a stored lyric, in the same color the first test expects
	 * on chords loaded from the site.
	 */
	static final String F = "<font color='#47BFFF'>";
	SongDao dao;
	String base;
	LyricActivity a;
	ActivityController<LyricActivity> screen;

	@Before
	public void setUp() throws Exception {
		base = startSite();
		new AppSettings(RuntimeEnvironment.getApplication()).setPurchasedProVersion(true);
		dao = AppApplication.getInstance().getSongDao();
	}

	/**
	 * Song whose URL points at the given tab number on the local site.
	 */
	Song song(int id) {
		return new Song("N" + id, "S", base + "/tab/" + id);
	}

	/** A song saved before (the site has no tab 99), long enough to scroll. */
	Song stored() {
		Song s = song(99);
		// Two chords, then sixty <br>x lines, so the text is taller than the screen and the
		// auto-scroll test can see the position move.
		s.setLyric(F + "A#m7</font> la " + F + "D/F#</font>" + "<br>x".repeat(60));
		// Saved under type 1, the type the first test finds a site-loaded song under, so it opens
		// without a fetch.
		dao.insertSong(s, 1);
		return s;
	}

	TextView open(Song s) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), LyricActivity.class).putExtra("song", s);
		screen = Robolectric.buildActivity(LyricActivity.class, i).setup();
		a = screen.get();
		TextView t = a.findViewById(R.id.tv_lyric);
		// Loading runs off the main thread, so this polls until text arrives or a failure dialog
		// shows. It returns in both cases and leaves the outcome to the test.
		waitFor(() -> t.length() > 0 || ShadowAlertDialog.getLatestAlertDialog() != null);
		return t;
	}

	void click(int id, int times) {
		for (int n = 0; n < times; n++)
			a.findViewById(id).performClick();
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	int icon(int id) {
		return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensFromSiteThenFromStore() {
		Spanned t = (Spanned) open(song(1)).getText();
		// Chords end up as plain text in the view, so G and D/F# sit against the words. The first
		// character is the chord G.
		assertTrue(t.toString().startsWith("GGulls are circling D/F#low above"));
		ForegroundColorSpan c = t.getSpans(0, 1, ForegroundColorSpan.class)[0];
		assertEquals(0x47BFFF, c.getForegroundColor() & 0xFFFFFF);
		// The span ends at 1, so it covers only the one-letter chord G.
		assertEquals(1, t.getSpanEnd(c));
		assertEquals(base + "/tab/1", ((Song) dao.getSongsByType(1).get(0)).getUrl());
		// The second open reads the stored song, and its <br> becomes a newline.
		assertTrue(open(stored()).getText().toString().startsWith("A#m7 la D/F#\nx"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void failedLoadDialogClosesScreen() {
		// Tab 500 makes the load fail, so open returns once the error dialog is up.
		open(song(500));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work the click posted so that finishing has taken effect before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void transposeUpAndDown() {
		TextView t = open(stored());
		click(R.id.bt_up_tone, 1);
		// One step up turns A#m7 into Bm7 and D/F# into Eb/G.
		waitFor(() -> t.getText().toString().startsWith("Bm7 la Eb/G\nx"));
		click(R.id.bt_down_town, 1);
		// One step down then gives Bbm7, not A#m7, because the chord names were rewritten.
		waitFor(() -> t.getText().toString().startsWith("Bbm7 la D/F#\nx"));
	}

	@Test
	public void zoomKeepsBoundsAndSize() {
		TextView t = open(stored());
		// The size starts at 36. Thirty zoom-ins stop at 59 and fifty zoom-outs stop at 21, so
		// both ends are clamped.
		assertEquals(36, t.getTextSize(), 0);
		click(R.id.bt_zoom_in, 30);
		assertEquals(59, t.getTextSize(), 0);
		click(R.id.bt_zoom_out, 50);
		assertEquals(21, t.getTextSize(), 0);
		click(R.id.bt_zoom_in, 1);
		// After one more zoom-in to 22, a newly opened song also starts at 22, so the size carries
		// over to the next screen.
		assertEquals(22, open(song(2)).getTextSize(), 0);
	}

	@Test
	public void autoScrollCyclesSpeeds() {
		open(stored());
		View sv = a.findViewById(R.id.scroll_lyric);
		int[] icons = {R.drawable.auto_0, R.drawable.auto_1, R.drawable.auto_2, R.drawable.auto_3, R.drawable.auto_4};
		// auto_0 to auto_4 mark the speeds, and the fifth click wraps back to auto_0 through n %
		// 5.
		assertEquals(icons[0], icon(R.id.bt_auto_scroll));
		for (int n = 1; n <= 5; n++) {
			click(R.id.bt_auto_scroll, 1);
			if (n == 4) { // leaving the sheet and coming back resumes the speed shown
				screen.pause();
				idle(100);
				screen.resume();
			}
			assertEquals(icons[n % 5], icon(R.id.bt_auto_scroll));
			int y = sv.getScrollY();
			// At speeds 1 to 4 the scroll position must grow. After the wrap to 0, no movement is
			// expected.
			if (n < 5)
				waitFor(() -> sv.getScrollY() > y);
		}
	}

	@Test
	public void stripTogglesAndHidesAfterThreeSeconds() {
		open(stored());
		View strip = a.findViewById(R.id.lyric_controls), lyric = a.findViewById(R.id.tv_lyric);
		// The first click on the lyric hides the strip, and the second click shows it again.
		lyric.performClick();
		idle(500);
		assertEquals(View.GONE, strip.getVisibility());
		lyric.performClick();
		idle(2000);
		// This zoom click at 2 s restarts the three-second hide timer. The strip still shows at
		// 4.5 s and is gone by 5.5 s.
		click(R.id.bt_zoom_in, 1);
		idle(2500);
		assertEquals(View.VISIBLE, strip.getVisibility());
		idle(1000);
		assertEquals(View.GONE, strip.getVisibility());
	}

	@Test
	public void favoriteStarToggles() {
		Song s = song(3);
		open(s);
		// Type 0 holds favorites. One click adds the song and swaps the star icon, and the next
		// click removes it.
		click(R.id.bt_favorite, 1);
		assertTrue(dao.hasSong(s, 0));
		assertEquals(R.drawable.remove_favorite, icon(R.id.bt_favorite));
		click(R.id.bt_favorite, 1);
		assertFalse(dao.hasSong(s, 0));
		assertEquals(R.drawable.adding_favorite, icon(R.id.bt_favorite));
	}
}
