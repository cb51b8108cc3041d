/*
 * Holds items in an untyped list for subclasses that build the rows. clear, add and remove change
 * the list and then call notifyDataSetChanged so attached views redraw. Only one view type is
 * declared, so any recycled row view can be reused for any position.
 */
package com.braravia.englishchord.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class ListItemAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    protected ArrayList items = new ArrayList();
    protected Context context;
    /**
     * Row layout for subclasses to inflate in getView.
     */
    protected int itemLayoutId;
    
    
    public ListItemAdapter(Context context, int itemLayout) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.itemLayoutId = itemLayout;
    }
    
    /**
     * Removes all items from the adapter.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    
    /**
     * Add item in the end of list
     * @param data The new item value.
     */
    public void add(Object data) {
        items.add(data);
        notifyDataSetChanged();
    }
    
    public void remove(Object data) {
    	// Removes the first equal element; when none matches, the list is unchanged but observers
    	// are still notified.
    	items.remove(data);
    	notifyDataSetChanged();
    }
    
    
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when an earlier item is removed.
        return position;
    }
    
    @Override
    public int getItemViewType(int position) {
    	return 0;
    }
    
    @Override
    public int getViewTypeCount() {
    	return 1;
    }
	
	public ArrayList getItems() {
		// Returns the live list; changes made through it reach views only after
		// notifyDataSetChanged.
		return items;
	}
	

}
