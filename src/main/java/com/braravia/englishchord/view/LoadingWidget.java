/*
 * Loading panel that inflates its layout into itself and exposes its title and detail text views
 * through getters and setters.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braravia.englishchord.R;

public class LoadingWidget extends LinearLayout {
	private TextView titleView;
	private TextView detailView;

	public LoadingWidget(Context context) {
		// Chains to the attribute constructor so inflation happens in one place.
		this(context, null);
	}

	public LoadingWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// inflate with a root attaches the layout under this view and returns this view, so the
		// lookups search the new children.
		View v = inflater.inflate(R.layout.widget_loading, this);
		titleView = (TextView) v.findViewById(R.id.loading_title);
		detailView = (TextView) v.findViewById(R.id.loading_detail);
	}
	
	public CharSequence getLoadingTitle() {
		return titleView.getText();
	}
	
	public void setLoadingTitle(String text) {
		titleView.setText(text);
	}
	
	public CharSequence getLoadingDetail() {
		return detailView.getText();
	}
	
	public void setLoadingDetail(String text) {
		detailView.setText(text);
	}

}
