/*
 * Toggles the side drawer and sends a plain-text recommendation through a chooser, so the user
 * picks which sharing app receives it even when a default is set.
 */
package com.braravia.englishchord.view;

import android.content.Intent;
import android.view.View;

class ShareListener implements View.OnClickListener {
    final SideMenuPanel panel;

    ShareListener(SideMenuPanel sideMenuPanel) {
        this.panel = sideMenuPanel;
    }

    @Override
    public void onClick(View v) {
        panel.sideDrawer.toggleLeftDrawer();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I am using this Song Chord Finder Android Application, you will love it! Check it here: https://play.google.com/store/apps/details?id=com.example.chordapp");
        panel.activity.startActivity(Intent.createChooser(sendIntent, "Pick up your sharing application"));
    }
}
