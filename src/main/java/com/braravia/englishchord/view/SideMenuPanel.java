/*
 * Wires the buttons of the side drawer's left behind view to their click listeners and holds the
 * drawer and activity those listeners read. Each listener is created with this panel at field
 * initialization. bindViews must run after construction and before any click or hideInAppViews
 * call, because it is what looks up the buttons and groups. It also hides the purchase and restore
 * groups when the settings report the pro version as bought.
 */
package com.braravia.englishchord.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import com.braravia.englishchord.R;

import unnamed.AppSettings;

public class SideMenuPanel {
    /**
     * Shared with the listeners, most of which toggle the drawer before acting.
     */
    SimpleSideDrawer sideDrawer;

    Activity activity;

    View leftBehindView;

    Button rateUsButton;
    Button shareUsButton;

    Button feedbackButton;
    Button buyProButton;
    Button restoreProButton;
    Button recordListButton;

    View inAppGroup;
    View restoreGroup;

    /**
     * Built during field initialization, before the constructor body runs, but they read panel
     * fields only when clicked.
     */
    View.OnClickListener rateUsListener = new RateUsListener(this);
    View.OnClickListener shareListener = new ShareListener(this);
    View.OnClickListener feedbackListener = new FeedbackListener(this);
    View.OnClickListener buyProListener = new BuyProListener(this);
    View.OnClickListener restoreProListener = new RestoreProListener(this);
    View.OnClickListener recordListListener = new RecordListListener(this);

    public SideMenuPanel(SimpleSideDrawer sideDrawer, Activity activity){
        this.sideDrawer = sideDrawer;
        // Captured once; bindViews searches only within this view.
        this.leftBehindView = sideDrawer.getLeftBehindView();
        this.activity = activity;
    }

    public void bindViews(){
        rateUsButton = (Button)leftBehindView.findViewById(R.id.bt_rate_us);
        rateUsButton.setOnClickListener(rateUsListener);

        shareUsButton = (Button)leftBehindView.findViewById(R.id.bt_share_us);
        shareUsButton.setOnClickListener(shareListener);

        feedbackButton = (Button)leftBehindView.findViewById(R.id.bt_feedback);
        feedbackButton.setOnClickListener(feedbackListener);

        buyProButton = (Button)leftBehindView.findViewById(R.id.bt_buy_pro_version);
        buyProButton.setOnClickListener(buyProListener);

        restoreProButton = (Button)leftBehindView.findViewById(R.id.bt_restore_pro);
        restoreProButton.setOnClickListener(restoreProListener);

        recordListButton = (Button)leftBehindView.findViewById(R.id.bt_record_list);
        recordListButton.setOnClickListener(recordListListener);

        inAppGroup = leftBehindView.findViewById(R.id.in_app_group);
        restoreGroup = leftBehindView.findViewById(R.id.restore_group);

        AppSettings settings = new AppSettings(activity);
        // The groups are looked up first so that hideInAppViews has views to act on.
        if(settings.isPurchasedProVersion()){
            hideInAppViews();
        }
    }

    final void sendFeedbackEmail(){
        sideDrawer.toggleLeftDrawer();
        // This text appears in the email when the package lookup fails.
        String version = "?";
        try {
            String pkg = activity.getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(pkg, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }

        String newLine = System.getProperty("line.separator");
        String osVersion = Build.VERSION.RELEASE;
        String phoneModel = Build.MODEL;

        String receiver = activity.getString(R.string.feedback_email);
        String subject = activity.getString(R.string.feedback_title);

        // Four blank lines come first, leaving room for the user's message above the app, Android
        // and device details.
        String body = newLine + newLine
                + newLine + newLine
                + "App version " + version + newLine
                + "Android version " + osVersion + newLine
                + "Device model " + phoneModel;

        // ACTION_SENDTO with a mailto URI limits the handlers to email apps, and EXTRA_EMAIL takes
        // the recipient as a string array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{receiver});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }

    public void hideInAppViews(){
        // GONE removes both groups from the layout entirely.
        inAppGroup.setVisibility(View.GONE);
        restoreGroup.setVisibility(View.GONE);
    }

}
