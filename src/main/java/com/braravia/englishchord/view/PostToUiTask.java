/*
 * Timer task that hands its runnable to the UI thread of the widget's activity, because the Timer
 * thread must not touch views; the widget's context must be an Activity.
 */
package com.braravia.englishchord.view;

import android.app.Activity;

import java.util.TimerTask;

class PostToUiTask extends TimerTask {
    final LyricControllWidget lyricWidget;
    final Runnable uiAction;

    PostToUiTask(LyricControllWidget lyricControllWidget, Runnable refreshTask) {
        this.lyricWidget = lyricControllWidget;
        this.uiAction = refreshTask;
    }

    @Override
    public void run() {
        ((Activity) lyricWidget.getContext()).runOnUiThread(uiAction);
    }
}
