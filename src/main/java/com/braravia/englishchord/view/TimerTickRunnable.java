/*
 * Adds one second to the recording widget's elapsed count on the UI thread and shows it as
 * zero-padded minutes and seconds.
 */
package com.braravia.englishchord.view;

class TimerTickRunnable implements Runnable {
    final RecordTimerTask task;

    TimerTickRunnable(RecordTimerTask recordTimerTask) {
        this.task = recordTimerTask;
    }

    @Override
    public void run() {
        task.recordingWidget.elapsedSeconds++;
        int minutes = task.recordingWidget.elapsedSeconds / 60;
        int seconds = task.recordingWidget.elapsedSeconds % 60;
        // For 125 seconds this gives 2 minutes and 5 seconds, shown as 02:05; from 100 minutes on,
        // the minutes take three digits.
        String minStr = minutes < 10 ? "0" + minutes : minutes + "";
        String secStr = seconds < 10 ? "0" + seconds : seconds + "";
        String display = minStr + ":" + secStr;
        task.recordingWidget.durationView.setText(display);
    }
}
