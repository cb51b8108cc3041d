/*
 * Seek bar listener for the record dialog's player. The seeking flag is true while the user drags,
 * and on release the player jumps to the bar's position.
 */
package unnamed;

import android.widget.SeekBar;

class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    final RecordDialogFragment controller;

    PlayerSeekListener(RecordDialogFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controller.seeking = false;
        controller.player.seekTo(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controller.seeking = true;
    }

    /**
     * Progress changes during a drag are ignored; the player moves only when the touch ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

}
