/*
 * Lets a finger drag the content view across the left drawer, whose scroll runs from minus the
 * drawer width (open) to 0 (closed). Tracking starts only if the drawer is already partly open;
 * moves follow the finger within that range, and lifting animates to fully open or fully closed by
 * the direction of the last move.
 */
package com.braravia.englishchord.view;

import android.view.MotionEvent;

class LeftDrawerTouchListener extends DrawerTouchHandler {
    LeftDrawerTouchListener(SimpleSideDrawer simpleSideDrawer) {
        super(simpleSideDrawer);
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        float x;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();

                position = x;
                // A closed drawer has scroll 0, so touches then are not tracked.
                tracking = drawer.aboveView.getScrollX() != 0;

                break;

            case MotionEvent.ACTION_UP:
                if (tracking) {
                    final int scrollX = drawer.aboveView.getScrollX();
                    // dx is target minus current: with width 300 and scroll -120, open gives -180
                    // to reach -300, and closed gives 120 to reach 0.
                    final int dx = open ? -(drawer.leftBehindWidth + scrollX) : -(scrollX);

                    drawer.scroller.startScroll(scrollX, 0, dx, 0, drawer.leftAnimationDuration);
                    drawer.invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    x = event.getX();

                    float delta = -(x - position);
                    int pos = drawer.aboveView.getScrollX();

                    // Moving the finger right marks the drawer as opening and yields a negative
                    // delta that scrolls toward the open side.
                    open = position < x;
                    position = x;

                    if (0.0f < pos + delta) {
                        // clamp at the closed position
                        drawer.aboveView.scrollTo(0, 0);

                    } else if (pos + delta < -drawer.leftBehindWidth) {
                        // clamp at the fully opened position
                        drawer.aboveView.scrollTo(-drawer.leftBehindWidth, 0);

                    } else {
                        // can scroll delta in either direction
                        drawer.aboveView.scrollBy((int) delta, 0);
                    }
                }
                break;
            default:
                // ignore other events
        }
        // Every case returns false, whatever was handled.
        return false;
    }

}
