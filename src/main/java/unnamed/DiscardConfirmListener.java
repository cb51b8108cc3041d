/*
 * Confirm listener for discarding an unsaved recording. It closes the prompt and the record
 * dialog, then deletes the recording file at filePath.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

class DiscardConfirmListener implements DialogInterface.OnClickListener {

	final ExitClickListener clickListener;

	DiscardConfirmListener(ExitClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		clickListener.fragment.dismiss();
		new File(clickListener.fragment.filePath)
		.delete();
	}

}
