/*
 * Shows the clear button whenever the field holds text and hides it when the field becomes empty,
 * so the button appears only when there is something to clear.
 */
package com.braravia.englishchord.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearableTextWatcher implements TextWatcher {
    final ClearableEditText editText;

    ClearableTextWatcher(ClearableEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            editText.clearButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's layout space while hiding it.
            editText.clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
