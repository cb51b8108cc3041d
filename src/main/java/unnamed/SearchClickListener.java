/*
 * Search button listener that runs the fragment's search, which checks the field before doing
 * anything.
 */
package unnamed;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final SearchSongFragment fragment;

    SearchClickListener(SearchSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.search();
    }

}
