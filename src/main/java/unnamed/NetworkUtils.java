/*
 * Static helpers for a connectivity check and a one-button message dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Returns true only when the ConnectivityManager exists and its active network is present,
     * connected and available; each missing or failed check returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(activeNetworkInfo == null)
                return false;
            else
                if(!activeNetworkInfo.isConnected())
                    return false;
                else
                    return activeNetworkInfo.isAvailable();
        }
        return false;
    }


    /**
     * The single Ok button uses CloseDialogListener, so when the context is a LyricActivity,
     * pressing it also finishes that activity.
     */
    public static void showMessageDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setMessage(message)
                .setNegativeButton("Ok", new CloseDialogListener(context)).create();
        alert.show();
    }
}
