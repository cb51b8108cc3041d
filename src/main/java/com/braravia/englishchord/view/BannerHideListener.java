/*
 * Animation listener that keeps its AdBanner. Only the end callback does anything: it acts on the
 * banner's adView, so the banner stops taking layout space once the slide has finished.
 */
package com.braravia.englishchord.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * At the end of the slide-out the banner is GONE.
 */
class BannerHideListener implements Animation.AnimationListener {
    final AdBanner adHost;

    BannerHideListener(AdBanner adBanner) {
        this.adHost = adBanner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        adHost.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
