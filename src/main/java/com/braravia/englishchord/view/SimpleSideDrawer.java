/*
 * The constructor moves the decor's first child into contentFrame inside aboveView, which is
 * layered over behindView. behindView holds the left and right menu containers, each 80% of the
 * screen width. Opening a side makes its container visible, lays the handle over the content, and
 * starts the Scroller toward a negative scroll of that width. computeScroll then steps aboveView
 * on every frame. When a scroll ends at 0 with the handle attached, computeScroll hides both
 * containers and removes the handle. A container's visibility is the open flag that
 * toggleLeftDrawer and onTouchEvent read.
 */
package com.braravia.englishchord.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Side menus behind the activity's content: the content slides aside to show one. While a side
 * is open a handle view covers the content; a tap on it closes that side and a drag moves it.
 */
public class SimpleSideDrawer extends FrameLayout {
	final Scroller scroller;
	final FrameLayout behindView;
	final FrameLayout leftBehindContainer;
	final FrameLayout rightBehindContainer;
	final DrawerContentLayout aboveView;
	private final FrameLayout contentFrame;
	private final DrawerHandleView handleView;
	int leftBehindWidth;
	int rightBehindWidth;
	/**
	 * Scroll durations in milliseconds, passed to Scroller.startScroll.
	 */
	int leftAnimationDuration = 300;
	int rightAnimationDuration = 300;
	DrawerTouchHandler leftTouchHandler = new LeftDrawerTouchListener(this);
	DrawerTouchHandler rightTouchHandler = new RightDrawerTouchListener(this);

	/**
	 * Moves the activity's content into the drawer; call it after setContentView.
	 */
	public SimpleSideDrawer(Activity activity) {
		super(activity);
		scroller = new Scroller(activity, new DecelerateInterpolator());
		// For example, a screen 1080 px wide gives 864 px for each side.
		leftBehindWidth = rightBehindWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);

		behindView = new FrameLayout(activity);
		leftBehindContainer = new FrameLayout(activity);
		rightBehindContainer = new FrameLayout(activity);
		leftBehindContainer.setVisibility(GONE);
		rightBehindContainer.setVisibility(GONE);
		behindView.addView(leftBehindContainer, new LayoutParams(leftBehindWidth, LayoutParams.MATCH_PARENT, Gravity.LEFT));
		behindView.addView(rightBehindContainer, new LayoutParams(rightBehindWidth, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		addView(behindView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// Child 0 of the decor is the view that setContentView installed; it is moved rather than
		// copied.
		View content = decor.getChildAt(0);
		decor.removeView(content);
		contentFrame = new FrameLayout(activity);
		contentFrame.setBackgroundColor(Color.WHITE);
		contentFrame.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		aboveView = new DrawerContentLayout(this, activity);
		aboveView.addView(contentFrame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(aboveView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Index 0 puts the drawer beneath any other children the decor has.
		decor.addView(this, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		handleView = new DrawerHandleView(this, activity);
		handleView.setOnClickListener(new DrawerToggleListener(this));
	}

	public View setLeftBehindContentView(int layoutId) {
		LayoutInflater.from(getContext()).inflate(layoutId, leftBehindContainer, true);
		return leftBehindContainer;
	}

	public View getLeftBehindView() {
		return leftBehindContainer;
	}

	public void toggleLeftDrawer() {
		if (leftBehindContainer.getVisibility() == GONE)
			openLeftSide();
		else
			closeLeftSide();
	}

	void openLeftSide() {
		rightBehindContainer.setVisibility(GONE);
		leftBehindContainer.setVisibility(VISIBLE);
		// The parent check stops the handle from being added twice, which addView would reject.
		if (handleView.getParent() == null)
			contentFrame.addView(handleView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// A negative scroll moves the content to the right, uncovering the left container; with
		// 864 px the target is -864.
		scrollAboveTo(-leftBehindWidth, leftAnimationDuration);
	}

	public void closeLeftSide() {
		scrollAboveTo(0, leftAnimationDuration);
	}

	public void closeRightSide() {
		scrollAboveTo(0, rightAnimationDuration);
	}

	private void scrollAboveTo(int x, int duration) {
		int from = aboveView.getScrollX();
		// The scroll starts from the current offset, so reversing mid-slide continues smoothly;
		// from -864 to 0 the delta is 864.
		scroller.startScroll(from, 0, x - from, 0, duration);
		invalidate();
	}

	/**
	 * Steps the content along the running scroll; once it is back at 0 the open side closes.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			aboveView.scrollTo(scroller.getCurrX(), 0);
			invalidate();
		} else if (aboveView.getScrollX() == 0 && handleView.getParent() != null) {
			leftBehindContainer.setVisibility(GONE);
			rightBehindContainer.setVisibility(GONE);
			contentFrame.removeView(handleView);
		}
	}

	/**
	 * Touches reach the open side's handler.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The left side is checked first; when neither side is open, touches fall through
		// unhandled.
		if (leftBehindContainer.getVisibility() != GONE)
			return leftTouchHandler.handleTouch(event);
		if (rightBehindContainer.getVisibility() != GONE)
			return rightTouchHandler.handleTouch(event);
		return false;
	}

	@Override
	protected boolean fitSystemWindows(Rect insets) {
		// The window insets become aboveView's padding so the slid content is laid out clear of
		// the system bars.
		aboveView.setContentPadding(insets);
		return super.fitSystemWindows(insets);
	}
}
