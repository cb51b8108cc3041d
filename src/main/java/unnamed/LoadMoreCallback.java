/*
 * Handles a next-page search result by appending its songs, advancing page and clearing loading so
 * onScroll may fetch again. An empty page or an error sets hasMore false, which stops paging until
 * a new search.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

class LoadMoreCallback implements SearchCallback {

	final SearchSongFragment fragment;

	LoadMoreCallback(SearchSongFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResults(ArrayList<Song> songs) {
		if (songs.size() == 0)
			this.fragment.hasMore = false;

		for (Song song : songs)
			this.fragment.adapter.add(song);

		fragment.page++;
		fragment.loading = false;
		fragment.loadMoreProgress.setVisibility(View.GONE);
	}

	@Override
	public void onError(String s) {
		fragment.hasMore = false;
		fragment.loading = false;
		fragment.loadMoreProgress.setVisibility(View.GONE);
	}

}
