/*
 * Editor action listener for the search field. Any action runs search, and returning true marks
 * the action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchSongFragment fragment;

    SearchEditorActionListener(SearchSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        fragment.search();
        return true;
    }

}
