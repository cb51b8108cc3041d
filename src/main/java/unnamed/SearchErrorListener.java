/*
 * Reports any failed search request to the search's callback as a fixed message and discards the
 * Volley error. It does nothing when no callback is set.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchErrorListener implements Response.ErrorListener {
    final SongSearch owner;

    SearchErrorListener(SongSearch owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (owner.callback != null) {
            owner.callback.onError("error here");
        }
    }
}
