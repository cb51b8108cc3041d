package unnamed;

import android.util.Log;

import com.braravia.englishchord.AppApplication;

public class LyricLoader {
    private final Song song;
    String lyricText;
    LyricCallback listener;

    public LyricLoader( Song song) {
        this.song = song;
    }

    /**
     * A stored row with the same url, of any type, is used without a request. The listener is then
     * called before this returns, so it must already be set.
     */
    public void loadLyric() {
        if (AppApplication.getInstance().getSongDao().containsSong(song)) {
            lyricText = AppApplication.getInstance().getSongDao().getLyricByUrl(song.getUrl());
            Log.i("TCV", "lyric " + lyricText);
            song.setLyric(lyricText);
            listener.onLyricLoaded(lyricText);
        } else {
            // The downloaded lyric is not saved to the song or the database here.
            TextRequest request = new TextRequest(0, song.getUrl(), createSuccessListener(), createErrorListener());
            AppApplication.getInstance().getRequestQueue().add(request);
        }
    }

    private ResponseListener createSuccessListener(){
        return new LyricSuccessListener(this);
    }

    private ErrorListener createErrorListener(){
        return new LyricErrorListener(this);
    }

    public void setListener(LyricCallback listener) {
        this.listener = listener;
    }
}
