/*
 * Advances the lyric widget's auto-scroll by one step each time it is run.
 */
package com.braravia.englishchord.view;

class LyricRefreshTask implements Runnable {
    final LyricControllWidget lyricWidget;

    LyricRefreshTask(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void run() {
        lyricWidget.scrollStep();
    }
}
