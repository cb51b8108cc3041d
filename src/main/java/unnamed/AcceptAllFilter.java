/*
 * Volley request filter whose apply returns true for every request, so passing it to cancelAll
 * cancels everything still queued.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

class AcceptAllFilter implements RequestQueue.RequestFilter {

    final SearchSongFragment fragment;

    AcceptAllFilter(SearchSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean apply(Request<?> search) {
        return true;
    }

}
