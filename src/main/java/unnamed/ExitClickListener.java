/*
 * Exit button handler for the record dialog. A saved recording simply closes the dialog. An
 * unsaved one first asks for confirmation, and only the positive button discards it through
 * DiscardConfirmListener. Cancel has no listener, so it only closes the prompt.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.braravia.englishchord.R;

class ExitClickListener implements View.OnClickListener {

	final RecordDialogFragment fragment;

	ExitClickListener(RecordDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.isSaved)
			fragment.dismiss();
		else {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					fragment.activity);
			builder.setMessage(
					fragment.activity.getString(R.string.not_save_record_confirm))
					.setNegativeButton(fragment.activity.getString(R.string.cancel),
							null)
					.setPositiveButton(
							fragment.activity.getString(R.string.yes_sure),
							new DiscardConfirmListener(this));
			builder.create().show();
		}
	}

}
