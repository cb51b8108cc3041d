/*
 * Grows the lyric text by one pixel per click and saves the new size, refusing any result of 60
 * pixels or more.
 */
package com.braravia.englishchord.view;

import android.util.TypedValue;
import android.view.View;

import com.braravia.englishchord.AppApplication;

class FontIncreaseListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    FontIncreaseListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        float size = lyricWidget.lyricView.getTextSize();
        size = size + 1;
        // So 58 becomes 59, but a click at 59 would give 60 and is ignored; the largest reachable
        // size is 59 px.
        if (size >= 60) {
            return;
        }
        // getTextSize reports pixels, so the size is set back in pixels to keep the units
        // matching.
        lyricWidget.lyricView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppApplication.getInstance().getSongDao().setLyricSize(size);
        lyricWidget.resetHideTimer();
    }
}
