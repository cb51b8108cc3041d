/*
 * Opens the app's store page through a market URI built from the package name; if no installed app
 * handles that URI, the exception is swallowed and the click does nothing. The drawer is left as
 * it is.
 */
package com.braravia.englishchord.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsListener implements View.OnClickListener {
    final SideMenuPanel panel;

    RateUsListener(SideMenuPanel sideMenuPanel) {
        this.panel = sideMenuPanel;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=" + panel.activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            panel.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
        }
    }
}
