/*
 * Empties the wrapped edit field on click; the text watcher then hides the clear button because
 * the text is now empty.
 */
package com.braravia.englishchord.view;

import android.view.View;

class ClearButtonListener implements View.OnClickListener {
    final ClearableEditText editText;

    ClearButtonListener(ClearableEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        editText.editText.setText("");
    }
}
