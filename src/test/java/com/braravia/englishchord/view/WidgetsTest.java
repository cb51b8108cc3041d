/*
 * Opens the lyric screen for a song whose URL points at a local server socket that is never read
 * from, so the request gets no answer and loading stays in progress. While loading, the loading
 * widget is visible with the song's name and singer. The test also presses the zoom-in button: its
 * image dims to alpha 175 on touch down and returns to 255 on touch up.
 */
package com.braravia.englishchord.view;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.LyricActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import unnamed.Song;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	@Test
	public void loadingShowsSongAndButtonDimsWhilePressed() throws Exception {
		// The socket closes only when the try block ends, so the request is still pending during
		// every check.
		try (ServerSocket silent = new ServerSocket(0)) {
			Song song = new Song("Slow Song", "Quiet Band", "http://127.0.0.1:" + silent.getLocalPort() + "/tab");
			LyricActivity a = Robolectric.buildActivity(LyricActivity.class,
					new Intent(RuntimeEnvironment.getApplication(), LyricActivity.class).putExtra("song", song)).setup().get();
			LoadingWidget loading = a.findViewById(R.id.loading_widget);
			assertEquals(View.VISIBLE, loading.getVisibility());
			assertEquals("Slow Song", loading.getLoadingTitle().toString());
			assertEquals("Quiet Band", loading.getLoadingDetail().toString());
			ImageButton zoom = a.findViewById(R.id.bt_zoom_in);
			long t = SystemClock.uptimeMillis();
			// The touch at (1, 1) lands inside the button.
			zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
			assertEquals(175, zoom.getImageAlpha());
			zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
			assertEquals(255, zoom.getImageAlpha());
		}
	}
}
