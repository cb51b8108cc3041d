/*
 * Checks the base list screen through a small subclass with layout id 0 and a two-string adapter.
 * The screen has no action bar, puts the subclass's adapter on its list, builds one row per item
 * and routes item clicks to onItemClick.
 */
package com.braravia.englishchord.base;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HTListActivityTest {
	public static class Names extends HTListActivity {
		int clicked = -1;

		@Override
		protected int getLayoutId() {
			return 0;
		}

		@Override
		protected ListItemAdapter createAdapter() {
			ListItemAdapter a = new ListItemAdapter(this, 0) {
				@Override
				public View getView(int position, View convertView, android.view.ViewGroup parent) {
					// Each row is a new TextView showing the item's string; convertView is not
					// reused.
					TextView v = new TextView(context);
					v.setText((String) getItem(position));
					return v;
				}
			};
			a.add("one");
			a.add("two");
			return a;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			clicked = position;
		}
	}

	@Test
	public void listScreenWithoutTitle() {
		Names a = Robolectric.buildActivity(Names.class).setup().get();
		assertNull(a.getActionBar());
		assertSame(a.adapter, a.getListView().getAdapter());
		assertEquals(2, a.getListView().getChildCount());
		// Clicking position 1 should reach onItemClick, which stores 1 in clicked.
		a.getListView().performItemClick(a.getListView().getChildAt(1), 1, 1);
		assertEquals(1, a.clicked);
	}
}
