/*
 * Shrinks the lyric text by one pixel per click and saves the new size, refusing any result of 20
 * pixels or less.
 */
package com.braravia.englishchord.view;

import android.util.TypedValue;
import android.view.View;

import com.braravia.englishchord.AppApplication;

class FontDecreaseListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    FontDecreaseListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        float size = lyricWidget.lyricView.getTextSize();
        size = size - 1;
        // So 22 becomes 21, but a click at 21 would give 20 and is ignored; the smallest reachable
        // size is 21 px.
        if (size <= 20) {
            return;
        }
        // getTextSize reports pixels, so the size is set back in pixels to keep the units
        // matching.
        lyricWidget.lyricView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        AppApplication.getInstance().getSongDao().setLyricSize(size);
        lyricWidget.resetHideTimer();
    }
}
