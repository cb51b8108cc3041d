/*
 * Compound text field: init inflates a layout holding an EditText and a clear button into this
 * RelativeLayout. It hides the button and attaches ClearButtonListener and ClearableTextWatcher,
 * both of which receive this widget. Callers read the text through getText and hook the keyboard
 * action through setOnEnterSearch.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braravia.englishchord.R;

public class ClearableEditText extends RelativeLayout {
	EditText editText;
	Button clearButton;
	LayoutInflater inflater = null;

	public ClearableEditText(Context context) {
		super(context);
		// Each constructor calls init, so the child views exist however the view is built.
		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		int bSize;
		int smargin = 5;
		int bmargin = 15;
		
		// Divides before multiplying, so a 48 px field gives 48/5 = 9, times 3 = 27 px, slightly
		// under three fifths. The measured height is 0 before the first measure pass.
		bSize = (editText.getMeasuredHeight()/5)*3;
		LayoutParams params = new LayoutParams(bSize,bSize);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		
		// Margins are raw pixels, 5 on the left and 15 from the right edge. These params replace
		// the layout's own and are reapplied on every focus change.
		params.setMargins(smargin, 0, bmargin, 0);
		clearButton.setLayoutParams(params);
		
		
	}

	void init() {
		inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.clearable_edit_text, this, true);
		editText = (EditText) this.findViewById(R.id.clearable_edit);
		clearButton = (Button) this.findViewById(R.id.clearable_button_clear);
		clearButton.setVisibility(View.INVISIBLE);
		bindClearButton();
		bindTextWatcher();

	}

	public void setOnEnterSearch(TextView.OnEditorActionListener onEditorActionListener) {
		editText.setOnEditorActionListener(onEditorActionListener);
	}

	void bindClearButton() {
		clearButton.setOnClickListener(new ClearButtonListener(this));
	}

	void bindTextWatcher() {
		editText.addTextChangedListener(new ClearableTextWatcher(this));

	}

	public Editable getText() {
		return this.editText.getText();
	}
}
