// Stand-in helper for the ad SDK's loading: reports a load result later on the main thread,
// failed (network error) when the device has no connected network, else loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdLoader {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Gives the listener to report to (java.util.function.Supplier needs API 24). */
    interface ListenerSource {
        AdListener get();
    }

    private AdLoader() {
    }

    /** The listener is read when the result is delivered, not when the load starts. */
    static void load(Context context, ListenerSource listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener.get();
            if (l == null) {
                return;
            }
            if (isOnline(context)) {
                l.onAdLoaded();
            } else {
                l.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
