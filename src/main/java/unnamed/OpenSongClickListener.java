/*
 * Normal-mode item click for the favorites list. It opens LyricActivity with the tapped Song as
 * the "song" extra, using a fade-in instead of the base fragment's slide-in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.braravia.englishchord.R;
import com.braravia.englishchord.activities.LyricActivity;

class OpenSongClickListener implements AdapterView.OnItemClickListener {

    final FavoriteSelectionFragment fragment;

    OpenSongClickListener(
            FavoriteSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        Song song = (Song) fragment.adapter
                .getItem(position);
        Intent i = new Intent(fragment.getActivity(),
                LyricActivity.class);
        i.putExtra("song", song);
        fragment.startActivity(i);
        // overridePendingTransition follows startActivity so that it applies to this launch.
        fragment.getActivity().overridePendingTransition(
                R.anim.fade_in, R.anim.hold);

    }

}
