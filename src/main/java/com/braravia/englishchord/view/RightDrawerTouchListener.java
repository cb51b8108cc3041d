/*
 * Lets a finger drag the content view across the right drawer, whose scroll runs from 0 (closed)
 * to the drawer width (open). Tracking starts only if the drawer is already partly open; moves
 * follow the finger within that range, and lifting animates to fully open or fully closed by the
 * direction of the last move.
 */
package com.braravia.englishchord.view;

import android.view.MotionEvent;

class RightDrawerTouchListener extends DrawerTouchHandler {
    RightDrawerTouchListener(SimpleSideDrawer simpleSideDrawer) {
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
                    // With width 300 and scroll 120, open gives dx 180 to reach 300, and closed
                    // gives -120 to reach 0.
                    final int dx = open ? drawer.rightBehindWidth - scrollX : -(scrollX);

                    drawer.scroller.startScroll(scrollX, 0, dx, 0, drawer.rightAnimationDuration);
                    drawer.invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    x = event.getX();

                    float delta = -(x - position);
                    int pos = drawer.aboveView.getScrollX();

                    // Moving the finger left marks the drawer as opening and yields a positive
                    // delta that scrolls toward the drawer width.
                    open = x < position;
                    position = x;

                    if (pos + delta < 0) {
                        // clamp at the closed position
                        drawer.aboveView.scrollTo(0, 0);

                    } else if (pos + delta < drawer.rightBehindWidth) {
                        // can scroll delta in either direction
                        drawer.aboveView.scrollBy((int) delta, 0);

                    } else {
                        // clamp at the fully opened position
                        drawer.aboveView.scrollTo(drawer.rightBehindWidth, 0);
                    }
                }
                break;
            default:
                // ignore other events
        }
        return false;
    }
}
