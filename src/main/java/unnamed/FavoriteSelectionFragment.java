/*
 * Favorites list with a multi-select mode for deleting songs. A long press enters selection mode:
 * it clears the selection, starts an action mode driven by SelectionActionCallback, and swaps the
 * item click from opening a song to toggling its check. When the action mode ends,
 * restoreListeners puts the normal listeners back. Songs load through LoadSongsTask with type 0,
 * and every load ends in onListUpdated, which sorts the items.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ActionMode;
import android.widget.AdapterView;
import android.widget.TextView;

import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.HomeActivity;

import java.net.URL;
import java.util.Collections;

public class FavoriteSelectionFragment extends BaseSongListFragment {

    boolean selectionMode = false;
    /**
     * The three listeners are created once and swapped on listView as the mode changes.
     */
    AdapterView.OnItemClickListener itemClickListener = new OpenSongClickListener(
            this);
    AdapterView.OnItemClickListener selectClickListener = new SelectItemClickListener(
            this);
    AdapterView.OnItemLongClickListener longClickListener = new SelectItemLongClickListener(
            this);

    private ActionMode actionMode;
    public ActionMode getActionMode() {
        return actionMode;
    }

    TextView titleView;

    @Override
    public void initListView(Bundle savedInstanceState) {
        super.initListView(savedInstanceState);

        titleView = new TextView(getActivity());
        // The title text holds the placeholder xxx, which is replaced by the number of selected
        // songs, starting at 0.
        titleView.setText(getString(R.string.choose_song).replace("xxx", "0"));
        listView.setOnItemLongClickListener(longClickListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        loadSongs();
    }

    @Override
    public void loadSongs() {
        // Runs on the thread pool executor, so this load does not queue behind other AsyncTasks on
        // the serial executor.
        new LoadSongsTask(this, 0).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, new URL[]{});
    }

    final void restoreListeners() {
        selectableAdapter.exitSelectionMode();
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(longClickListener);
    }

    public void enterSelectionMode() {
        if (selectableAdapter != null) {
            selectableAdapter.clearSelection();
            startSelectionActionMode();
            // While selecting, a click toggles an item and long press does nothing. With a null
            // selectableAdapter nothing changes.
            listView.setOnItemClickListener(selectClickListener);
            listView.setOnItemLongClickListener(null);
        }
    }

    private void startSelectionActionMode()
    {
        actionMode = ((HomeActivity)getActivity()).startActionMode(new SelectionActionCallback(this));
    }

    final void updateSelectionTitle() {
        titleView.setText(getString(R.string.choose_song).replace("xxx",
                "" + selectableAdapter.getSelectedCount()));
        // Menu item 0 is the Delete item added first by SelectionActionCallback, so actionMode
        // must already exist here. With 0 selected, the item gets the inactive icon and is
        // disabled; with 1 or more, it is enabled.
        if(selectableAdapter.getSelectedCount()> 0){
            actionMode.getMenu().getItem(0).setIcon(R.drawable.ic_delete_booking_actived);
            actionMode.getMenu().getItem(0).setEnabled(true);
        } else {
            actionMode.getMenu().getItem(0).setIcon(R.drawable.ic_delete_booking_inactived);
            actionMode.getMenu().getItem(0).setEnabled(false)   ;
        }
    }

    public void sortSongs(){
        // The store's sort setting picks the order: by id when sorting by time, otherwise by name.
        // notifyDataSetChanged then redraws the rows in that order.
        if (songStore.isSortByTime())
        Collections.sort(adapter.getItems(), new SongIdComparator());
     else
            Collections.sort(adapter.getItems(), new SongNameComparator());

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onListUpdated() {
        super.onListUpdated();
        sortSongs();
    }

}
