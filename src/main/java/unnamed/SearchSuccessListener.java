/*
 * Handles a finished search request: a non-empty body is parsed by SearchParser and passed to the
 * search's callback, if one is set. A null or empty body reports nothing, neither results nor an
 * error, so the callback never hears back.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;

import java.util.ArrayList;

class SearchSuccessListener implements Response.Listener<String> {
    final SongSearch owner;

    SearchSuccessListener(SongSearch owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        handleSearchResponse(response);
    }

    public void handleSearchResponse(String response) {
        Log.i("TCV","response "+response);
        if (!TextUtils.isEmpty(response)) {
            ArrayList<Song> searchResults = new SearchParser().parse(response);

            if (owner.callback != null) {
                owner.callback.onResults(searchResults);
            }
        }
    }
}
