/*
 * Clears the song history on a background thread. Afterwards, on the main thread, it calls the
 * fragment's loadSongs so the list is reloaded from the store.
 */
package unnamed;

import android.os.AsyncTask;

import java.net.URL;

public class ClearHistoryTask extends AsyncTask<URL, Integer, Long> {

	final HistoryFragment fragment;

	public ClearHistoryTask(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Long doInBackground(URL... params) {
		fragment.songStore.clearHistory();
		return 1l;
	}

	@Override
	protected void onPostExecute(Long result) {
		onClearFinished(result);
	}

	protected void onClearFinished(Long result) {
		fragment.loadSongs();
	}

}
