package com.braravia.englishchord.view;

/**
 * Receives the lyric text once it is ready.
 */
public interface LyricCallback {
    public void onLyricReady(String lyricText);
}
