/*
 * Closes whichever side drawer is showing, checking the left one first; when both behind
 * containers are GONE, a click does nothing.
 */
package com.braravia.englishchord.view;

import android.view.View;

class DrawerToggleListener implements View.OnClickListener {
    final SimpleSideDrawer drawer;

    DrawerToggleListener(SimpleSideDrawer simpleSideDrawer) {
        this.drawer = simpleSideDrawer;
    }

    @Override
    public void onClick(View v) {
        if (drawer.leftBehindContainer.getVisibility() != View.GONE) {
            drawer.closeLeftSide();
        } else if (drawer.rightBehindContainer.getVisibility() != View.GONE) {
            drawer.closeRightSide();
        }
    }
}
