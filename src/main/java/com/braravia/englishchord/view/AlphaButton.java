/*
 * Image button that dims while pressed: a down touch sets the image alpha to 175 of 255, about 69
 * percent. The event still goes to ImageButton, so clicks fire normally.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.braravia.englishchord.R;

public class AlphaButton extends ImageButton {

	public AlphaButton(Context context) {
		super(context);
	}

	@SuppressWarnings("deprecation")
	public AlphaButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// When built with attributes, the background is made transparent so only the image shows.
		setBackgroundColor(context.getResources().getColor(R.color.transparent));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setAlpha(175);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			// A release or a cancelled press restores full opacity.
			setAlpha(255);

		}
		return super.onTouchEvent(event);
	}
}
