/*
 * Builds a title-search URL from a query and page number and sends it as a Volley GET.
 * SearchSuccessListener and SearchErrorListener read the callback field when the response arrives
 * and skip reporting if it is null.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.braravia.englishchord.AppApplication;

public class SongSearch {
    private final String query;
    private final int page;
    SearchCallback callback;

    public SongSearch(String query, int page) {
        this.query = query;
        this.page = page;
    }

    public void startSearch() {
        // A page of -1 is sent as page 1; every other value, including 0, goes through unchanged.
        int targetPage = page == -1 ? 1 : page;
        StringRequest request = new StringRequest(Request.Method.GET, buildSearchUrl(query, targetPage),
                createSuccessListener(), createErrorListener());
        AppApplication.getInstance().getRequestQueue().add(request);
    }

    private Response.Listener<String> createSuccessListener() {
        return new SearchSuccessListener(this);
    }

    private Response.ErrorListener createErrorListener() {
        return new SearchErrorListener(this);
    }

    public String buildSearchUrl(String query, int page) {
        String url = getBaseUrl() + "/search.php?" + "search_type=title" + "&value=";
        // Hyphens in the encoded query are turned into plus signs, and the page number is appended
        // last.
        return url + (UrlEncoder.encode(query).replace("-", "+")) + "&page=" + page;
    }

    /**
     * The system property songsite.url, when set, points the search at another site.
     */
    public String getBaseUrl() {
        return System.getProperty("songsite.url", "https://www.ultimate-guitar.com");
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }
}
