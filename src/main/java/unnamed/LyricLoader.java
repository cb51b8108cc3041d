/*
 * Loads a song's lyric from the local database when any row has its URL, and otherwise by a Volley
 * GET of that URL. The local path calls the listener before loadLyric returns. The network path
 * answers later through LyricSuccessListener or LyricErrorListener, which read the package-private
 * listener field, so setListener must be called first.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.braravia.englishchord.AppApplication;

public class LyricLoader {
    private final Song song;
    String lyricText;
    LyricCallback listener;

    public LyricLoader( Song song) {
        this.song = song;
    }

    public void loadLyric() {
        if (AppApplication.getInstance().getSongDao().containsSong(song)) {
            lyricText = AppApplication.getInstance().getSongDao().getLyricByUrl(song.getUrl());
            Log.i("TCV", "lyric " + lyricText);
            // Only this local path stores the lyric on the Song; the network path hands the lyric
            // to the listener alone.
            song.setLyric(lyricText);
            listener.onLyricLoaded(lyricText);
        } else {
            StringRequest request = new StringRequest(Request.Method.GET, song.getUrl(), createSuccessListener(), createErrorListener());
            AppApplication.getInstance().getRequestQueue().add(request);
        }
    }

    private Response.Listener<String> createSuccessListener(){
        return new LyricSuccessListener(this);
    }

    private Response.ErrorListener createErrorListener(){
        return new LyricErrorListener(this);
    }

    public void setListener(LyricCallback listener) {
        this.listener = listener;
    }
}
