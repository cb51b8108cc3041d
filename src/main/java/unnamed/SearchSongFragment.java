/*
 * Online song search screen with paged results. The button or the keyboard action calls search,
 * which resets paging, cancels every queued Volley request, normalizes the keyword and asks
 * SongSearch for page 1. SearchResultCallback handles that page and turns on paging. From then on,
 * onScroll requests a page when the last row shows, and LoadMoreCallback appends it. loading and
 * hasMore keep to one page request at a time and stop after an empty or failed page.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.LyricActivity;
import com.braravia.englishchord.base.BaseListFragment;
import com.braravia.englishchord.base.ListItemAdapter;
import com.braravia.englishchord.view.ClearableEditText;

public class SearchSongFragment extends BaseListFragment implements
        AbsListView.OnScrollListener {

    ClearableEditText searchField;
    Button searchButton;

    ProgressDialog progressDialog;
    ProgressBar loadMoreProgress;
    TextView notifyText;

    String keyword;
    /**
     * loading is set while a next-page request runs and is cleared by LoadMoreCallback. hasMore
     * turns false after an empty or failed page.
     */
    boolean loading = false;
    boolean hasMore = true;
    /**
     * page is the next page to request on scroll. It starts at 2 because search itself fetches
     * page 1.
     */
    int page = 2;

    private View.OnClickListener searchClickListener = new SearchClickListener(
            this);
    TextView.OnEditorActionListener editorActionListener = new SearchEditorActionListener(
            this);

    SearchCallback searchCallback = new SearchResultCallback(this);
    SearchCallback loadMoreCallback = new LoadMoreCallback(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_song_fragment_layout;
    }

    @Override
    protected ListItemAdapter createAdapter() {
        return new SongListAdapter(getActivity(),
                R.layout.song_list_item);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        Song song = (Song) adapter
                .getItem(position);
        Intent i = new Intent(getActivity(),
                LyricActivity.class);
        i.putExtra("song", song);
        startActivity(i);
        getActivity().overridePendingTransition(
                R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    public void initListView(Bundle savedInstanceState) {
        super.initListView(savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        // Views are found through the activity, so they must already be in the activity's layout
        // when initListView runs.
        loadMoreProgress = (ProgressBar) getActivity().findViewById(
                R.id.progress_load_more);
        searchField = (ClearableEditText) getActivity().findViewById(
                R.id.search_field);
        searchField.setOnEnterSearch(editorActionListener);

        searchButton = (Button) getActivity().findViewById(R.id.bt_search);
        searchButton.setOnClickListener(searchClickListener);

        notifyText = (TextView) getActivity().findViewById(R.id.tv_notify);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.searching_list_song));
        // Outside touches don't dismiss the dialog, so it stays up until a search callback hides
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private String normalizeKeyword(String keyword) {
        String s;
        if (keyword.length() == 0)
            s = "";
        else {
            // Strips the listed punctuation and backslashes, trims, and collapses runs of spaces.
            // For example, "  let it-be!!  " becomes "let itbe".
            s = keyword.replaceAll("[-+.^:,?;\"'@#$%&*()_=!`~/]", "")
                    .replace("\\", "");
            s = s.trim();
            s = s.replaceAll(" +", " ");
            if (s.length() > 0 && s.charAt(s.length() - 1) == ' ')
                s.substring(0, s.length() - 1);
        }
        return s;
    }

    protected void search() {
        // Runs only if the field holds something other than spaces; "   " is ignored.
        if (searchField.getText().toString().length() != 0
                && !searchField.getText().toString().replace(" ", "").isEmpty()) {
            // drop any pending search requests before starting a new one
            AppApplication.getInstance().getRequestQueue()
                    .cancelAll(new AcceptAllFilter(this));
            loadMoreProgress.setVisibility(View.GONE);
            loading = false;
            hasMore = true;
            page = 2;
            keyword = normalizeKeyword(searchField.getText().toString());
            // Scrolling stays detached until SearchResultCallback reattaches it, so onScroll
            // cannot page the old keyword during the new search.
            listView.setOnScrollListener(null);
            adapter.clear();
            notifyText.setVisibility(View.GONE);

            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
            startSearch(keyword);
        }
    }

    private void startSearch(String keyword) {
        // With no network only a message dialog appears, and the list stays cleared.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            NetworkUtils.showMessageDialog(getActivity(),
                    getActivity().getString(R.string.no_connection));
        } else {

            if (progressDialog != null)
                progressDialog.show();
            SongSearch search = new SongSearch(keyword, 1);
            search.setCallback(searchCallback);
            search.startSearch();

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Fetches more when the list is non-empty, no request is running, more pages may exist and
        // the last row is visible. For example, with 20 rows it fires once getLastVisiblePosition
        // returns 19.
        if (adapter.getCount() > 0 && !loading && hasMore
                && listView.getLastVisiblePosition() + 1 == totalItemCount) {
            // loading is set first, so later scroll events don't request the same page again.
            loading = true;
            loadMoreProgress.setVisibility(View.VISIBLE);
            SongSearch s = new SongSearch(keyword, page);
            s.setCallback(loadMoreCallback);
            s.startSearch();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
