/*
 * On any message, returns the recording widget to its idle look unless a recording is in progress;
 * returning false lets the Handler's own handleMessage also run.
 */
package com.braravia.englishchord.view;

import android.os.Handler;
import android.os.Message;

class RecordHideCallback implements Handler.Callback {
    final RecodingWidget recordingWidget;

    RecordHideCallback(RecodingWidget recodingWidget) {
        this.recordingWidget = recodingWidget;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (!recordingWidget.recording) {
            recordingWidget.showIdle();
        }
        return false;
    }
}
