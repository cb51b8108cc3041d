/*
 * Deletes the given song ids from the store on a background thread. Once that finishes, it reloads
 * the fragment's list through loadSongs on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

import java.net.URL;
import java.util.ArrayList;

public class DeleteSongsTask extends AsyncTask<URL, Integer, Long> {

	final FavoriteSelectionFragment fragment;
	ArrayList<Long> songs;

	public DeleteSongsTask(FavoriteSelectionFragment fragment,
			ArrayList<Long> songs) {
		this.fragment = fragment;
		this.songs = songs;
	}

	@Override
	protected Long doInBackground(URL... params) {
		fragment.songStore.deleteSongs(songs);
		return 1l;
	}

	@Override
	protected void onPostExecute(Long result) {
		onDeleteFinished(result);
	}

	protected void onDeleteFinished(Long result) {
		fragment.loadSongs();
	}

}
