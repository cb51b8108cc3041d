package com.braravia.englishchord.view;

import android.view.MotionEvent;

class LeftDrawerTouchListener extends DrawerTouchHandler {
    final SimpleSideDrawer drawer2;

    LeftDrawerTouchListener(SimpleSideDrawer simpleSideDrawer) {
        super(simpleSideDrawer);
        this.drawer2 = simpleSideDrawer;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        float x;
        // ACTION_MASK strips the pointer index, so multi-touch actions match too.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();

                drawer2.leftTouchHandler.position = x;
                // Drags are tracked only when the content is already scrolled, that is, when the
                // drawer is not fully closed.
                drawer2.leftTouchHandler.tracking = drawer2.aboveView.getScrollX() != 0;

                break;

            case MotionEvent.ACTION_UP:
                if (drawer2.leftTouchHandler.tracking) {
                    final int scrollX = drawer2.aboveView.getScrollX();
                    // The left drawer is open when scrollX is negative. With width 300 and scrollX
                    // -120, opening gives dx -180 and ends at -300, while closing gives dx 120 and
                    // ends at 0.
                    final int dx = drawer2.leftTouchHandler.open ? -(drawer2.leftBehindWidth + scrollX) : -(scrollX);

                    drawer2.scroller.startScroll(scrollX, 0, dx, 0, drawer2.leftAnimationDuration);
                    drawer2.invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (drawer2.leftTouchHandler.tracking) {
                    x = event.getX();

                    // Previous x minus current x. Moving the finger 10 px right gives -10 and
                    // shifts the content right, opening the drawer further.
                    float delta = -(x - drawer2.leftTouchHandler.position);
                    int pos = drawer2.aboveView.getScrollX();

                    // The last move's direction decides where ACTION_UP settles: rightward opens,
                    // anything else closes.
                    drawer2.leftTouchHandler.open = drawer2.leftTouchHandler.position < x;
                    drawer2.leftTouchHandler.position = x;

                    // Keeps the scroll position within -leftBehindWidth..0.
                    if (0.0f < pos + delta) {
                        // clamp at the closed position
                        drawer2.aboveView.scrollTo(0, 0);

                    } else if (pos + delta < -drawer2.leftBehindWidth) {
                        // clamp at the fully opened position
                        drawer2.aboveView.scrollTo(-drawer2.leftBehindWidth, 0);

                    } else {
                        // can scroll delta in either direction
                        drawer2.aboveView.scrollBy((int) delta, 0);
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
