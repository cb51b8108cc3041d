/*
 * Adds a checkbox to each SongListAdapter row. Its visibility follows the selecting flag and its
 * state follows checkedStates at the row's position. clearSelection sizes the array to the current
 * item count. Later changes to the list can leave it shorter or longer than the list. getView
 * reads positions beyond the array as unchecked, while toggleSelection does no such check.
 * getSelectedSongs turns checked positions into song ids.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.braravia.englishchord.R;

import java.util.ArrayList;

/**
 * Song list whose rows show a check mark while selecting; checkedStates holds one entry per song.
 */
public class SelectableSongAdapter extends SongListAdapter {
    private boolean[] checkedStates = new boolean[0];
    private boolean selecting;

    public SelectableSongAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        CheckBox check = (CheckBox) view.findViewById(R.id.cb_selected);
        check.setVisibility(selecting ? View.VISIBLE : View.GONE);
        // With an array of length 3, position 5 shows as unchecked instead of failing.
        check.setChecked(position < checkedStates.length && checkedStates[position]);
        return view;
    }

    public void setCheckedStates(boolean[] checkedStates) {
        // The caller's array is stored as given, and setting it does not turn on the selecting
        // flag.
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    /**
     * Starts a fresh selection: the check marks show, none checked.
     */
    public void clearSelection() {
        // The array is sized to the item count at this moment.
        checkedStates = new boolean[getCount()];
        selecting = true;
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        // position must be below the array length; before the first clearSelection the array is
        // empty.
        checkedStates[position] = !checkedStates[position];
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        int count = 0;
        for (boolean checked : checkedStates)
            if (checked)
                count++;
        return count;
    }

    public void selectAll() {
        setAll(true);
    }

    public void deselectAll() {
        setAll(false);
    }

    private void setAll(boolean checked) {
        for (int i = 0; i < checkedStates.length; i++)
            checkedStates[i] = checked;
        notifyDataSetChanged();
    }

    public void exitSelectionMode() {
        selecting = false;
        // The array keeps its length; only its values are reset.
        setAll(false);
    }

    /**
     * The ids of the checked songs.
     */
    public ArrayList<Long> getSelectedSongs() {
        ArrayList<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < checkedStates.length; i++)
            if (checkedStates[i])
                ids.add(((Song) getItem(i)).getId());
        return ids;
    }
}
