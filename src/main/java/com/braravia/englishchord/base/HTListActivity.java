/*
 * Activity counterpart of BaseListFragment's list setup. onCreate hides the title bar, sets the
 * subclass layout if there is one, then runs initListView, which configures the ListView and
 * installs createAdapter()'s result. Subclasses supply the item click handling.
 */
package com.braravia.englishchord.base;

import android.app.ListActivity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

public abstract class HTListActivity extends ListActivity implements AdapterView.OnItemClickListener {
	protected  ListView listView;
	protected ListItemAdapter adapter;
	int contentLayoutId = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// With id 0 no layout is set, and getListView falls back to ListActivity's default list
		// content.
		if(getLayoutId() != 0) 
			setContentView(getLayoutId());

		initListView(savedInstanceState);
		
		
	}


	public void initListView(Bundle savedInstanceState) {
		listView = getListView();
		listView.setTextFilterEnabled(true);
		listView.setVisibility(ListView.VISIBLE);

		listView.setOnItemClickListener(this);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		adapter = createAdapter();
		if(adapter != null)
			setListAdapter(adapter);
	}
	
	protected abstract int getLayoutId();
	protected abstract ListItemAdapter createAdapter();
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
