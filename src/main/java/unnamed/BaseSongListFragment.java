/*
 * Base list screen for stored songs. It takes the song store from the application, shows rows
 * through a selectable adapter, and opens LyricActivity with the tapped Song. loadSongs runs once
 * when the list is set up and again on each resume. Here it does nothing, so subclasses fill the
 * adapter and then call onListUpdated.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.LyricActivity;
import com.braravia.englishchord.base.BaseListFragment;
import com.braravia.englishchord.base.ListItemAdapter;

public class BaseSongListFragment extends BaseListFragment {

    protected SongDao songStore;
    protected SelectableSongAdapter selectableAdapter;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setUserVisibleHint(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.favorite_fragment;
    }

    @Override
    protected ListItemAdapter createAdapter() {
        // Kept in selectableAdapter so selection methods can be called without a cast.
        selectableAdapter = new SelectableSongAdapter(getActivity(),
                R.layout.song_list_item);
        return selectableAdapter;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        Song song = (Song) adapter
                .getItem(position);
        Intent i = new Intent(getActivity(),
                LyricActivity.class);
        // The Song travels as an intent extra under the key "song", so Song has to be Serializable
        // or Parcelable for this overload to compile.
        i.putExtra("song", song);
        startActivity(i);
        getActivity().overridePendingTransition(
                R.anim.slide_in_up, R.anim.hold);
    }

    @Override
    public void initListView(Bundle savedInstanceState) {
        super.initListView(savedInstanceState);
        // songStore is set before the first loadSongs because LoadSongsTask reads it from a
        // background thread.
        songStore = AppApplication.getInstance().getSongDao();
        loadSongs();

    }

    @Override
    public void onResume() {
        super.onResume();
        loadSongs();
    }

    public void loadSongs() {
    }

    protected void onListUpdated() {
    }
}
