/*
 * Dialog button handler that cancels the dialog. It also finishes the activity, but only when the
 * context's exact runtime class is LyricActivity; a subclass does not pass the == check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.braravia.englishchord.activities.LyricActivity;

final class CloseDialogListener implements DialogInterface.OnClickListener{
    final Context context;
    CloseDialogListener(Context context){
        this.context =context;
    }
    public void onClick(DialogInterface dialog, int id) {
        if(context.getClass()== LyricActivity.class){
            ((Activity)context).finish();
        }
        dialog.cancel();
    }
}
