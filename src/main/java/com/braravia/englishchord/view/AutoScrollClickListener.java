/*
 * Cycles the lyric widget's auto-scroll option on each click, then updates the button icon,
 * recomputes the scroll limit, restarts scrolling and restarts the hide timer.
 */
package com.braravia.englishchord.view;

import android.view.View;

import unnamed.AutoScrollOption;

class AutoScrollClickListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    AutoScrollClickListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        // The index wraps after the last option, so with three options it goes 0, 1, 2, 0; the
        // list must hold at least one option, since get(0) is reached even when it is empty.
        if (lyricWidget.autoScrollIndex < lyricWidget.autoScrollOptions.size() - 1) {
            lyricWidget.autoScrollIndex = lyricWidget.autoScrollIndex + 1;
        } else {
            lyricWidget.autoScrollIndex = 0;
        }
        AutoScrollOption option = lyricWidget.autoScrollOptions.get(lyricWidget.autoScrollIndex);
        lyricWidget.autoScrollButton.setImageResource(option.getIconRes());
        lyricWidget.updateScrollMaxAmount();
        lyricWidget.startAutoScroll();
        lyricWidget.resetHideTimer();
    }

}
