/*
 * Hides the lyric widget's controls for any message; returning false lets the Handler's own
 * handleMessage run as well.
 */
package com.braravia.englishchord.view;

import android.os.Handler;
import android.os.Message;

class LyricMessageCallback implements Handler.Callback {
    final LyricControllWidget lyricWidget;

    LyricMessageCallback(LyricControllWidget controllWidget) {
        this.lyricWidget = controllWidget;
    }

    @Override
    public boolean handleMessage(Message msg) {
        lyricWidget.hideControls();
        return false;
    }
}
