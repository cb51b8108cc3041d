/*
 * Base for list fragments: subclasses supply a layout id and an adapter, and the list is
 * configured once the host activity exists. onCreateView inflates getLayoutId(), then
 * onActivityCreated calls initListView. That method fetches the ListView, turns on single choice
 * and text filtering, registers this fragment as the item click listener and installs
 * createAdapter()'s result.
 */
package com.braravia.englishchord.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public abstract class BaseListFragment extends ListFragment implements
		AdapterView.OnItemClickListener {
	public ListView listView;
	public ListItemAdapter adapter;
	int contentLayoutId = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With no container the fragment has no place in a view hierarchy, so it provides no UI.
		if (container == null) {
			return null;
		}
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Runs here rather than in onCreate because getListView needs the view created by
		// onCreateView.
		initListView(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	public void initListView(Bundle savedInstanceState) {
		listView = getListView();
		listView.setTextFilterEnabled(true);
		listView.setVisibility(ListView.VISIBLE);

		listView.setOnItemClickListener(this);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		adapter = createAdapter();
		// A null adapter leaves the list without one.
		if (adapter != null)
			setListAdapter(adapter);
	}

	protected abstract int getLayoutId();

	protected abstract ListItemAdapter createAdapter();

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
