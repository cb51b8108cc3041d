/*
 * Saves the widget's current song through the application's song DAO, then refreshes the favorite
 * icon and restarts the timer that hides the controls.
 */
package com.braravia.englishchord.view;

import android.view.View;

import com.braravia.englishchord.AppApplication;

class FavoriteClickListener implements View.OnClickListener {
    final LyricControllWidget lyricWidget;

    FavoriteClickListener(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onClick(View v) {
        AppApplication.getInstance().getSongDao().insertSong(lyricWidget.song, 0);
        lyricWidget.updateFavoriteIcon();
        lyricWidget.resetHideTimer();
    }

}
