/*
 * Passes any failed lyric request to the loader's listener as a fixed message and discards the
 * Volley error; the listener is not null-checked.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LyricErrorListener implements Response.ErrorListener {
    final LyricLoader owner;

    LyricErrorListener(LyricLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listener.onLyricError("error here");
    }
}
