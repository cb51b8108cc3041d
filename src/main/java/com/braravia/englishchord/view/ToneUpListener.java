/*
 * Click listener for the tone-up button. It transposes the bound sheet upward through
 * LyricControllWidget.transposeLyric with Direction.UP.
 */
package com.braravia.englishchord.view;

import android.view.View;

import unnamed.Direction;

class ToneUpListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    ToneUpListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        // Like every control action, this calls resetHideTimer.
        lyricWidget.transposeLyric(Direction.UP);
        lyricWidget.resetHideTimer();
    }
}
