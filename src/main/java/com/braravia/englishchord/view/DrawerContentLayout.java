/*
 * Content container for SimpleSideDrawer; setContentPadding pads the drawer's behind view by the
 * rect's left and top only, sets right and bottom to zero, then requests layout.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.graphics.Rect;
import android.widget.LinearLayout;

class DrawerContentLayout extends LinearLayout {
    final SimpleSideDrawer drawer;

    public DrawerContentLayout(SimpleSideDrawer drawer, Context context) {
        super(context);
        this.drawer = drawer;
    }

    public void setContentPadding(Rect r) {
    	drawer.behindView.setPadding(r.left, r.top, 0, 0);
        requestLayout();
    }
}
