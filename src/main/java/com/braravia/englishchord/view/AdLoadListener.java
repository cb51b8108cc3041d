/*
 * Reacts to banner ad events for the AdBanner it was built with. A failed load removes the ad
 * view, a successful load shows it with a slide-in animation, and opening the ad records today's
 * date in the ad store before hiding the banner. The closed and left-application callbacks only
 * defer to the base class.
 */
package com.braravia.englishchord.view;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.braravia.englishchord.R;
import com.google.android.gms.ads.AdListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class AdLoadListener extends AdListener {
    final AdBanner adHost;

    AdLoadListener(AdBanner adBanner) {
        this.adHost = adBanner;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.i("TCV", "onFailedToReceiveAd "+errorCode);
        // GONE rather than INVISIBLE, so the failed banner takes no layout space.
        adHost.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.i("TCV", "onDismissScreen ");
        // The date is written as eight digits, year then month then day, in the device's default
        // time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        adHost.adStore.setAdmobOffDate(sf.format(new Date()));
        adHost.hideBanner();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.i("TCV", "onReceiveAd");
        Animation animation = AnimationUtils.loadAnimation(adHost.activity, R.anim.slide_in_up);
        adHost.adView.setVisibility(View.VISIBLE);
        adHost.adView.startAnimation(animation);
    }
}
