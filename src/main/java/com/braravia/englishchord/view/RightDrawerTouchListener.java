package com.braravia.englishchord.view;

import android.view.MotionEvent;

class RightDrawerTouchListener extends DrawerTouchHandler {
    final SimpleSideDrawer drawer3;

    RightDrawerTouchListener(SimpleSideDrawer simpleSideDrawer) {
        super(simpleSideDrawer);
        this.drawer3 = simpleSideDrawer;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        float x;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();

                drawer3.rightTouchHandler.position = x;
                // Drags are tracked only when the drawer is not fully closed.
                drawer3.rightTouchHandler.tracking = drawer3.aboveView.getScrollX() != 0;
                break;

            case MotionEvent.ACTION_UP:
                if (drawer3.rightTouchHandler.tracking) {
                    final int scrollX = drawer3.aboveView.getScrollX();
                    // The right drawer is open when scrollX is positive. With width 300 and
                    // scrollX 120, opening gives dx 180 and ends at 300, while closing gives -120
                    // and ends at 0.
                    final int dx = drawer3.rightTouchHandler.open ? drawer3.rightBehindWidth - scrollX : -(scrollX);

                    drawer3.scroller.startScroll(scrollX, 0, dx, 0, drawer3.rightAnimationDuration);
                    drawer3.invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (drawer3.rightTouchHandler.tracking) {
                    x = event.getX();

                    // Previous x minus current x. Moving the finger 10 px left gives +10 and opens
                    // the drawer further.
                    float delta = -(x - drawer3.rightTouchHandler.position);
                    int pos = drawer3.aboveView.getScrollX();

                    // Only a leftward last move settles as open on ACTION_UP.
                    drawer3.rightTouchHandler.open = x < drawer3.rightTouchHandler.position;
                    drawer3.rightTouchHandler.position = x;

                    // Keeps the scroll position within 0..rightBehindWidth.
                    if (pos + delta < 0) {
                        // clamp at the closed position
                        drawer3.aboveView.scrollTo(0, 0);

                    } else if (pos + delta < drawer3.rightBehindWidth) {
                        // can scroll delta in either direction
                        drawer3.aboveView.scrollBy((int) delta, 0);

                    } else {
                        // clamp at the fully opened position
                        drawer3.aboveView.scrollTo(drawer3.rightBehindWidth, 0);
                    }
                }
                break;
            default:
                // ignore other events
        }
        // False for every action.
        return false;
    }
}
