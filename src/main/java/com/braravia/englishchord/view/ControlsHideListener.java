/*
 * Animation listener for the control strip's fade-out. Only the end callback acts, and it hides
 * the whole LyricControllWidget. The strip therefore stays visible for the full fade instead of
 * vanishing at its start.
 */
package com.braravia.englishchord.view;

import android.view.View;
import android.view.animation.Animation;

/**
 * At the end of the fade-out the control strip is GONE.
 */
class ControlsHideListener implements Animation.AnimationListener {
    final LyricControllWidget lyricWidget;

    ControlsHideListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        lyricWidget.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
