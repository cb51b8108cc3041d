/*
 * Closes the side drawer, then connects a new BillingHelper only when a network is available;
 * without one it shows a message and stops.
 */
package com.braravia.englishchord.view;

import android.view.View;

import com.braravia.englishchord.activities.BaseActivity;

import unnamed.BillingHelper;
import unnamed.NetworkUtils;

class RestoreProListener implements View.OnClickListener {
    final SideMenuPanel panel;

    RestoreProListener(SideMenuPanel sideMenuPanel) {
        this.panel = sideMenuPanel;
    }

    @Override
    public void onClick(View v) {
        panel.sideDrawer.toggleLeftDrawer();
        // Without a network no BillingHelper is created; the message path casts the activity, so
        // it must be a BaseActivity.
        if (!NetworkUtils.isNetworkAvailable(panel.activity)) {
            ((BaseActivity) panel.activity).showMessage("Please enable wifi/3G for purchasing or restoring");
            return;
        }
        BillingHelper helper = new BillingHelper(panel.activity);
        helper.connect();
    }
}
