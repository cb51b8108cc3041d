/*
 * Home screen that swaps one fragment at a time into fragment_container. onCreate wraps the
 * inflated layout in a SimpleSideDrawer with the side menu on its left. It wires the menu button,
 * the three tabs and the clear-history button to onClick, and adds a banner unless the pro version
 * is bought. Every tab switch goes through showTab, which builds a new fragment each time.
 * followTab keeps historyFragment and the clear button's visibility matched to the fragment the
 * container holds.
 */
package com.braravia.englishchord.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.view.AdBanner;
import com.braravia.englishchord.view.SideMenuPanel;
import com.braravia.englishchord.view.SimpleSideDrawer;

import unnamed.AppSettings;
import unnamed.FavoriteSelectionFragment;
import unnamed.HistoryFragment;
import unnamed.SearchSongFragment;

/**
 * The launcher: tabs for search, favorites and history, the left side menu and the banner.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {
	SimpleSideDrawer drawer;
	View clearHistoryButton;
	HistoryFragment historyFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// Counted only on a fresh start; a recreate, for example after rotation, brings a saved
		// state and is skipped.
		if (savedInstanceState == null)
			AppApplication.getInstance().getSongDao().incrementLaunchCount();

		// The drawer takes the content view that setContentView just installed, so this order
		// cannot be swapped.
		drawer = new SimpleSideDrawer(this);
		drawer.setLeftBehindContentView(R.layout.side_menu);
		new SideMenuPanel(drawer, this).bindViews();

		findViewById(R.id.bt_menu).setOnClickListener(this);
		findViewById(R.id.tab_search).setOnClickListener(this);
		findViewById(R.id.tab_favorites).setOnClickListener(this);
		findViewById(R.id.tab_history).setOnClickListener(this);
		clearHistoryButton = findViewById(R.id.bt_clear_history);
		clearHistoryButton.setOnClickListener(this);

		if (!new AppSettings(this).isPurchasedProVersion())
			new AdBanner(this, (ViewGroup) findViewById(R.id.ad_container))
					.loadBanner("ca-app-pub-0000000000000000/0000000000");
		// After a recreate, the fragment manager restores the shown fragment by itself, so only
		// the field and the button are resynced to it.
		if (savedInstanceState == null)
			showTab(new SearchSongFragment());
		else
			followTab(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_menu) {
			drawer.toggleLeftDrawer();
		} else if (id == R.id.tab_search) {
			showTab(new SearchSongFragment());
		} else if (id == R.id.tab_favorites) {
			showTab(new FavoriteSelectionFragment());
		} else if (id == R.id.tab_history) {
			showTab(new HistoryFragment());
		} else if (id == R.id.bt_clear_history) {
			// historyFragment is non-null whenever this button can be seen, because followTab sets
			// both from the same test.
			historyFragment.confirmClearHistory();
		}
	}

	private void showTab(Fragment fragment) {
		followTab(fragment);
		// followTab runs first, so the button switches at once even though commit applies the
		// replace later.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, fragment).commit();
	}

	/**
	 * The Clear button and historyFragment follow the tab that shows, also after a recreate.
	 */
	private void followTab(Fragment fragment) {
		historyFragment = fragment instanceof HistoryFragment ? (HistoryFragment) fragment : null;
		clearHistoryButton.setVisibility(historyFragment != null ? View.VISIBLE : View.GONE);
	}
}
