/*
 * show lists the takes folder each time it is called, sorts the files, and shows their names
 * without .3gp. The takes field keeps that same order, so the which index in onClick maps straight
 * to a file. The chosen take opens with isSaved set to true.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the takes in the app's folder of takes and opens the chosen one in the record dialog.
 */
public class RecordListDialog implements DialogInterface.OnClickListener {
    final Activity activity;
    File[] takes;

    public RecordListDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        takes = AudioRecorder.getFolder(activity).listFiles();
        // File sorting compares path names as text, so "Song 10.3gp" comes before "Song 2.3gp".
        Arrays.sort(takes);
        String[] names = new String[takes.length];
        for (int i = 0; i < takes.length; i++)
            names[i] = takes[i].getName().replace(".3gp", "");
        new AlertDialog.Builder(activity).setTitle("Records").setItems(names, this)
                .setNegativeButton(android.R.string.cancel, null).create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity must be a FragmentActivity for this cast to work.
        RecordDialogFragment.newInstance(takes[which].getPath(), true)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "record");
    }
}
