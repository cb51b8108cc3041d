/*
 * Click listener for the tone-down button. It transposes the bound sheet downward through
 * LyricControllWidget.transposeLyric with Direction.DOWN.
 */
package com.braravia.englishchord.view;

import android.view.View;

import unnamed.Direction;

class ToneDownListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    ToneDownListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        // Like every control action, this calls resetHideTimer.
        lyricWidget.transposeLyric(Direction.DOWN);
        lyricWidget.resetHideTimer();
    }
}
