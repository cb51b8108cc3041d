/*
 * Confirm listener that deletes the adapter's selected song ids in a background DeleteSongsTask
 * and then closes the action mode.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ActionMode;

import java.net.URL;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final SelectionActionCallback callback;
	final ActionMode actionMode;

	DeleteConfirmListener(SelectionActionCallback callback, ActionMode actionMode) {
		this.callback = callback;
		this.actionMode = actionMode;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteSongsTask(callback.fragment,
				callback.fragment.selectableAdapter
						.getSelectedSongs())
				.execute(new URL[] {});
		// The selection is read above before this call, because ending the mode runs
		// restoreListeners and leaves selection mode.
		actionMode.finish();

	}

}
