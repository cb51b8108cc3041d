// Stand-in for the ad SDK's InterstitialAd: show() opens a plain full-screen dialog saying "Ad".
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike the SDK class, setAdUnitId is ignored, no real ad is fetched, and show() opens a
 * full-screen dialog whether or not a load succeeded.
 */
public class InterstitialAd {
    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdLoader.load(context, () -> adListener);
    }

    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x33, 0x55, 0x99));
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        // Tapping the ad (or pressing back) closes it.
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            AdListener l = adListener;
            if (l != null) {
                l.onAdClosed();
            }
        });
        dialog.show();
        AdListener l = adListener;
        if (l != null) {
            l.onAdOpened();
        }
    }
}
