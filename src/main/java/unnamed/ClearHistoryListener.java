/*
 * Positive-button listener for the clear-history prompt. It starts a ClearHistoryTask for its
 * HistoryFragment, so the store is cleared off the main thread.
 */
package unnamed;

import android.content.DialogInterface;

import java.net.URL;

class ClearHistoryListener implements DialogInterface.OnClickListener {

	final HistoryFragment fragment;

	ClearHistoryListener(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new ClearHistoryTask(fragment).execute(new URL[] {});
	}
}
