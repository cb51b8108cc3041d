/*
 * Handles a finished lyric request. A null or empty body reaches the loader's listener as
 * onLyricError with an empty message; any other body is run through LyricParser and delivered
 * through onLyricLoaded.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;

class LyricSuccessListener implements Response.Listener<String> {
    final LyricLoader owner;

    LyricSuccessListener(LyricLoader owner){
        this.owner=owner;
    }
    @Override
    public void onResponse(String response) {
        handleLyricResponse(response);
    }
    public void handleLyricResponse(String response) {
        Log.i("TCV","lyric response "+response);
        if (TextUtils.isEmpty(response)) {
            owner.listener.onLyricError("");
        } else {
            String lyric = new LyricParser().parse(response);
            owner.listener.onLyricLoaded(lyric);
        }

    }
}
