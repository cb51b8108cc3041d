/*
 * Selection-mode item click. It toggles the tapped row's check, then refreshes the action mode
 * title and the Delete item for the new count.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SelectItemClickListener implements AdapterView.OnItemClickListener {

	final FavoriteSelectionFragment fragment;

	SelectItemClickListener(FavoriteSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Log.i("TCV", "click " + position);
		fragment.selectableAdapter.toggleSelection(position);
		fragment.updateSelectionTitle();

	}

}
