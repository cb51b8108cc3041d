/*
 * Toggles the side drawer, then asks the panel to build and launch the feedback email.
 */
package com.braravia.englishchord.view;

import android.view.View;

class FeedbackListener implements View.OnClickListener {
    final SideMenuPanel panel;

    FeedbackListener(SideMenuPanel sideMenuPanel) {
        this.panel = sideMenuPanel;
    }

    @Override
    public void onClick(View v) {
        panel.sideDrawer.toggleLeftDrawer();
        panel.sendFeedbackEmail();
    }
}
