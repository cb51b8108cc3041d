/*
 * Steps the recording widget through its states on each click: not ready goes to ready, ready
 * starts recording, and recording stops.
 */
package com.braravia.englishchord.view;

import android.view.View;

class RecordToggleListener implements View.OnClickListener {
    final RecodingWidget recordingWidget;

    RecordToggleListener(RecodingWidget recodingWidget) {
        this.recordingWidget = recodingWidget;
    }

    @Override
    public void onClick(View v) {
        if (!recordingWidget.ready) {
            recordingWidget.showReady();
        } else if (recordingWidget.ready && !recordingWidget.recording) {
            recordingWidget.startRecording();
        } else {
            recordingWidget.stopRecording();
        }
    }
}
