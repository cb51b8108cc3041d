/*
 * Base for drawer gesture handlers: holds the drawer and its position, open and tracking state,
 * starting at 0, closed, not tracking.
 */
package com.braravia.englishchord.view;

import android.view.MotionEvent;

abstract class DrawerTouchHandler {
    final SimpleSideDrawer drawer;
	float position;
	boolean open;
	boolean tracking;

	DrawerTouchHandler(SimpleSideDrawer drawer) {
		this.drawer = drawer;
		position = 0;
		open = false;
		tracking = false;
	}

	public abstract boolean handleTouch(MotionEvent event);
}
