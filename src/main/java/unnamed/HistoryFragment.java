/*
 * History list. It loads songs of type 1 on the thread pool, and confirmClearHistory asks before
 * clearing, with ClearHistoryListener on the positive button.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.braravia.englishchord.R;

import java.net.URL;

public class HistoryFragment extends BaseSongListFragment  {
	@Override
	public void loadSongs() {
		new LoadSongsTask(this, 1)
		.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new URL[] {});
	}
	public void confirmClearHistory() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(
				getString(R.string.delete_all_history))
				.setNegativeButton(getString(R.string.cancel), null)
				.setPositiveButton(getString(R.string.delete),
						new ClearHistoryListener(this));
		builder.create().show();
	}

}
