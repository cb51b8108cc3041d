package com.braravia.englishchord.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.braravia.englishchord.R;
import com.braravia.englishchord.TestHost;
import com.braravia.englishchord.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SimpleSideDrawerTest {

	@Test
	public void headerButtonOpensAndTapOnContentCloses() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View header = home.findViewById(R.id.bt_menu);
		SimpleSideDrawer drawer = (SimpleSideDrawer) home.getWindow().getDecorView().findViewById(R.id.bt_menu).getRootView().findViewById(R.id.bt_rate_us).getParent().getParent().getParent().getParent().getParent();
		header.performClick();
		TestHost.drawFrames(home, 1000);
		System.out.println("open scrollX=" + drawer.aboveView.getScrollX() + " w=" + drawer.leftBehindWidth + " vis=" + drawer.leftBehindContainer.getVisibility());
		drawer.closeLeftSide();
		TestHost.drawFrames(home, 1000);
		System.out.println("closed scrollX=" + drawer.aboveView.getScrollX() + " vis=" + drawer.leftBehindContainer.getVisibility());
	}
}
