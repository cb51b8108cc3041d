/*
 * Toggles the side drawer and opens a RecordListDialog for the panel's activity.
 */
package com.braravia.englishchord.view;

import android.view.View;

import unnamed.RecordListDialog;

class RecordListListener implements View.OnClickListener {
    final SideMenuPanel panel;

    RecordListListener(SideMenuPanel sideMenuPanel) {
        this.panel = sideMenuPanel;
    }

    @Override
    public void onClick(View v) {
        panel.sideDrawer.toggleLeftDrawer();
        new RecordListDialog(panel.activity).show();
    }
}
