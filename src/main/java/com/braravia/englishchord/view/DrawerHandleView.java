/*
 * Touch strip for SimpleSideDrawer: each event is shifted by the above view's horizontal scroll,
 * forwarded to the drawer, then checked for a tap.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class DrawerHandleView extends View {
    private float downX;
    private float downY;
    private OnClickListener clickListener;

    final SimpleSideDrawer drawer;
    
     public DrawerHandleView(SimpleSideDrawer drawer, Context context) {
        super(context);
        this.drawer = drawer;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Kept so onTouchEvent can call it directly; View's own click handling never runs because
        // super.onTouchEvent is not called.
        clickListener = onClickListener;
        super.setOnClickListener(onClickListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The y coordinate is set to 0, so both the drawer and the tap test see only horizontal
        // position.
        event.setLocation(event.getX() - drawer.aboveView.getScrollX(), 0);
        drawer.onTouchEvent(event);
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();

        switch (action) {
        case MotionEvent.ACTION_DOWN:
            downX = x;
            downY = y;
            break;
        case MotionEvent.ACTION_UP:
            // treat a release close to the press point as a click
            if (clickListener != null) {
                if (Math.abs(downX - x) < 3.0f && Math.abs(downY - y) < 3.0f)
                    clickListener.onClick(this);
            }
        }
        // Consuming every event keeps the rest of the gesture, through ACTION_UP, coming to this
        // view.
        return true;
    }
}
