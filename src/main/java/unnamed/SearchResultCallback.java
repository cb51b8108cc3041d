/*
 * Handles the first page of a search. It adds the songs, shows the no-result notice when none came
 * back, and hides the progress dialog. Only a result registers the fragment as scroll listener,
 * which turns paging on. An error shows the same notice and leaves paging off.
 */
package unnamed;

import android.view.View;

import com.braravia.englishchord.R;

import java.util.ArrayList;

class SearchResultCallback implements SearchCallback {

	final SearchSongFragment fragment;

	SearchResultCallback(SearchSongFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResults(ArrayList<Song> songs) {
		for (Song song : songs)
			fragment.adapter.add(song);
		if (songs.size() == 0) {
			fragment.notifyText.setVisibility(View.VISIBLE);
			fragment.notifyText.setText(fragment.getString(R.string.no_result));
		} else
			fragment.notifyText.setVisibility(View.GONE);
		fragment.listView.setOnScrollListener(fragment);
		if (fragment.progressDialog != null)
			fragment.progressDialog.hide();
	}

	@Override
	public void onError(String s) {
		fragment.notifyText.setVisibility(View.VISIBLE);
		fragment.notifyText.setText(fragment.getString(R.string.no_result));
		if (fragment.progressDialog != null)
			fragment.progressDialog.hide();

	}

}
