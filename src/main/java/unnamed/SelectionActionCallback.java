/*
 * Action mode callback for the favorites selection mode. Creating the mode puts the fragment's
 * title view in the bar and adds Delete, disabled at first, then select all and deselect all.
 * Clicks are matched by item title. Delete opens a confirmation handled by DeleteConfirmListener.
 * Destroying the mode restores the normal list listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.braravia.englishchord.R;

final class SelectionActionCallback implements ActionMode.Callback {

	final FavoriteSelectionFragment fragment;

	SelectionActionCallback(FavoriteSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.setCustomView(fragment.titleView);
		fragment.selectionMode = true;
		// Delete must stay item 0, because updateSelectionTitle enables it and swaps its icon by
		// that index.
		menu.add("Delete")
				.setIcon(R.drawable.ic_delete_booking_actived)
				.setShowAsAction(
						MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(fragment.getString(R.string.select_all))
				.setShowAsAction(
						MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		menu.add(fragment.getString(R.string.deselect_all))
				.setShowAsAction(
						MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menu.getItem(0).setEnabled(false);
		fragment.titleView.setText(fragment.getString(R.string.choose_song).replace(
				"xxx",
				""
						+ fragment.selectableAdapter
								.getSelectedCount()));
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu was not changed here.
		return false;
	}

	@Override
	public boolean onActionItemClicked(final ActionMode mode,
			MenuItem item) {
		Log.i("TCV", "id " + mode.getMenu().getItem(0));
		// The isEnabled check means a click on Delete does nothing while no song is selected.
		if ("Delete".equals(item.getTitle()) && item.isEnabled()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					fragment.getActivity());
			builder.setMessage(fragment.getString(R.string.delete_confirm))
					.setNegativeButton(
							fragment.getString(R.string.cancel),
							null)
					.setPositiveButton(
							fragment.getString(R.string.delete),
							new DeleteConfirmListener(this, mode));
			builder.create().show();
		} else if (fragment.getString(R.string.select_all)
				.equals(item.getTitle())) {
			fragment.selectableAdapter.selectAll();
			fragment.updateSelectionTitle();
		} else if (fragment.getString(R.string.deselect_all)
				.equals(item.getTitle())) {
			fragment.selectableAdapter.deselectAll();
			fragment.updateSelectionTitle();
		}
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Runs however the mode ends, including the finish call in DeleteConfirmListener.
		fragment.restoreListeners();
		fragment.selectionMode = false;

	}

}
