/*
 * Runs ChordTransposer on an AsyncTask worker thread and passes the transposed text to a
 * TransposeCallback on the UI thread. The text travels in the result field; the Long returned by
 * doInBackground is always 1 and is not what the callback receives. The callback is read only when
 * onPostExecute runs, so if it is still null at that point, nothing is delivered.
 */
package unnamed;

import android.os.AsyncTask;

import java.net.URL;

public class TransposeTask extends AsyncTask<URL, Integer, Long> {
    String chords,result;
    Direction direction;
    private TransposeCallback callback;

    public TransposeTask(String chords,Direction direction) {
       this.chords =chords;
        this.direction = direction;
    }
    @Override
    protected Long doInBackground(URL... urls) {
        return transpose(urls);
    }

    @Override
    protected void onPostExecute(Long result) {
        deliverResult(result);
    }

    // Transposes the chords off the UI thread; a failure leaves the result null.
    protected Long transpose(URL... params) {
            try {
                ChordTransposer chordTransposer = new ChordTransposer();
                result = chordTransposer.transposeChords(chords,direction);
            } catch (Exception e) {
                result = null;
            }
        return 1l;
    }


    protected void deliverResult(Long result) {
        if(callback != null) {
            callback.onChordComposed(this.result);
        }
    }

    public void setCallback(TransposeCallback callback) {
        this.callback = callback;
    }
}
