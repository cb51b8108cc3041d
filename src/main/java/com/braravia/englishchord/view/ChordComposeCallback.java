/*
 * Receives the result of a chord transpose: on success it renders the HTML in the lyric view,
 * keeps the HTML string in the widget and clears the transposing flag; otherwise it shows a long
 * toast.
 */
package com.braravia.englishchord.view;

import android.text.Html;
import android.widget.Toast;

import unnamed.TransposeCallback;

class ChordComposeCallback implements TransposeCallback {
    final LyricControllWidget lyricWidget;

    ChordComposeCallback(LyricControllWidget lyricControllWidget) {
        this.lyricWidget = lyricControllWidget;
    }

    @Override
    public void onChordComposed(String chordHtml) {
        // Null means composing failed. The text stays as it was and transposing is not cleared.
        if (chordHtml == null) {
            Toast.makeText(lyricWidget.getContext(),
                    "Sorry, this lyric chord could not be composed",
                    Toast.LENGTH_LONG).show();
        } else {
            lyricWidget.lyricView.setText(Html.fromHtml(chordHtml));
            // The raw HTML is kept as a string because the view holds only the parsed text.
            lyricWidget.lyricHtml = chordHtml;
            lyricWidget.transposing = false;
        }
    }
}
