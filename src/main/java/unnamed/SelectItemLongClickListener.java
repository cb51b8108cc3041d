/*
 * A long press on a favorites row enters selection mode and checks that row, so it becomes the
 * first selected song.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SelectItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final FavoriteSelectionFragment fragment;

    SelectItemLongClickListener(
            FavoriteSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position,
                                   long id) {
        Log.i("TCV", "long click");
        fragment.enterSelectionMode();
        fragment.selectableAdapter.toggleSelection(position);
        fragment.updateSelectionTitle();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
