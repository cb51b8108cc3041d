/*
 * Runs on the Timer thread each tick and posts a new TimerTickRunnable to the UI thread of the
 * recording widget, whose context must be an Activity.
 */
package com.braravia.englishchord.view;

import android.app.Activity;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask {
    final RecodingWidget recordingWidget;

    RecordTimerTask(RecodingWidget recodingWidget) {
        this.recordingWidget = recodingWidget;
    }

    @Override
    public void run() {
        Activity context = (Activity) recordingWidget.getContext();
        context.runOnUiThread(new TimerTickRunnable(this));
    }
}
