/*
 * Rename button handler for the record dialog. It checks the typed name and moves the recording to
 * folderPath/name.3gp. An empty name, or a name already taken by another file, shows an error and
 * keeps the dialog open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.braravia.englishchord.R;

import java.io.File;

class RenameClickListener implements View.OnClickListener {

	final RecordDialogFragment fragment;

	RenameClickListener(RecordDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String name = fragment.nameField.getText().toString();
		if (TextUtils.isEmpty(name))
			RecordDialogFragment.showMessage(fragment.activity,
					fragment.activity.getString(R.string.empty_file_name_error));
		else {
			File file = new File(fragment.folderPath + "/" + name
					+ ".3gp");
			// Comparison ignores case, so renaming "Take" to "take" counts as unchanged and just
			// closes the dialog without moving the file.
			if (!name.equalsIgnoreCase(fragment.originalName)
					&& file.exists())
				RecordDialogFragment.showMessage(fragment.activity,
						fragment.activity.getString(R.string.file_exists_error));
			else {
				if (name
						.equalsIgnoreCase(fragment.originalName))
					fragment.dismiss();
				else if (!name
						.equalsIgnoreCase(fragment.originalName)) {
					// Moves the recording to folderPath/name.3gp, e.g. "take1" becomes
					// folderPath/take1.3gp. A failed move keeps the dialog open.
					if (new File(fragment.filePath)
							.renameTo(file))
						fragment.dismiss();
				}
			}
		}
	}

}
