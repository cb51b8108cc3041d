package com.braravia.englishchord;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.StoreBillingService;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import songsite.SongSiteServer;

/**
 * The host's part for tests and the start: the song-site stand-in on this machine, the store's
 * billing stand-in bound for its intent, and waiting for background work.
 */
public final class TestHost {
	private static SongSiteServer site;

	/** Starts the song site once and points the app's site setting at it. */
	public static synchronized String startSite() throws IOException {
		if (site == null) {
			site = SongSiteServer.start(0, Paths.get("stubs", "songsite", "songs.txt"));
			System.setProperty("songsite.url", site.getBaseUrl());
		}
		return site.getBaseUrl();
	}

	/** Binds the store stand-in for the billing intent, as the store app does on a phone. */
	public static StoreBillingService bindStore() {
		StoreBillingService store = new StoreBillingService();
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
				.setPackage("com.android.vending");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				intent, new ComponentName("com.android.vending", "InAppBillingService"), store);
		return store;
	}

	/** Runs the main looper, waiting for background work, until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Draws the window frame by frame for the given time, as a device's screen does. */
	public static void drawFrames(Activity activity, int millis) {
		View decor = activity.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()),
				Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
		for (int t = 0; t < millis; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			decor.draw(canvas);
		}
	}
}
