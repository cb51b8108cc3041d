/*
 * Loads songs of one type from the fragment's store in the background. It then publishes them on
 * the main thread, where the adapter is refilled and given a fresh checked array. When the task
 * ends, the fragment's onListUpdated runs.
 */
package unnamed;

import android.os.AsyncTask;

import java.net.URL;
import java.util.ArrayList;

public class LoadSongsTask extends AsyncTask<URL, Integer, Long> {

    final BaseSongListFragment fragment;
    ArrayList<Song> songs;

    int type;

    public LoadSongsTask(BaseSongListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected Long doInBackground(URL... params) {
        songs = fragment.songStore.getSongsByType(type);
        publishProgress(1);
        return 1l;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (progress[0] == 1) {
            fragment.adapter.clear();

            for (Song song : songs)
                fragment.adapter.add(song);
            // The array is sized after filling, so each row gets one all-false entry; replacing it
            // drops any earlier selection.
            boolean[] checkedStates = new boolean[fragment.adapter.getCount()];

            fragment.selectableAdapter.setCheckedStates(checkedStates);

        }
    }

    @Override
    protected void onPostExecute(Long result) {
        onLoadFinished(result);
    }

    protected void onLoadFinished(Long result) {
        fragment.onListUpdated();
    }
}
