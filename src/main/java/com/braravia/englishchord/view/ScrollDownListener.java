package com.braravia.englishchord.view;

import android.view.View;

import unnamed.Direction;

class ScrollDownListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    ScrollDownListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        // Like every control action, this calls resetHideTimer.
        lyricWidget.loadLyric(Direction.DOWN);
        lyricWidget.resetHideTimer();
    }
}
