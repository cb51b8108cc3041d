package com.braravia.englishchord.view;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the interstitial as soon as it has loaded.
 */
class InterstitialListener extends AdListener {
    final InterstitialAdHelper helper;

    InterstitialListener(InterstitialAdHelper interstitialAdHelper) {
        this.helper = interstitialAdHelper;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        helper.interstitialAd.show();
    }
}
