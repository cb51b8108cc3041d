/*
 * Adapter on ListItemAdapter that fills each row's name and singer from the Song at that position.
 * It inflates itemLayoutId only when no recycled row is offered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braravia.englishchord.R;
import com.braravia.englishchord.base.ListItemAdapter;

/**
 * Lists songs by name and singer.
 */
public class SongListAdapter extends ListItemAdapter {

    public SongListAdapter(Context context, int itemLayout) {
        super(context, itemLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so the layout must contain tv_name and tv_singer,
        // and both are overwritten on every call.
        View view = convertView != null ? convertView : inflater.inflate(itemLayoutId, parent, false);
        Song song = (Song) getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(song.getName());
        ((TextView) view.findViewById(R.id.tv_singer)).setText(song.getSinger());
        return view;
    }
}
