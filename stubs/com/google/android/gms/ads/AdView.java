// Stand-in for the ad SDK's AdView: a placeholder view showing "Ad" on a coloured background.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the SDK's AdView, a ViewGroup that loads real ads, this is a TextView; setAdUnitId is
 * ignored and loadAd reports loaded or failed from connectivity alone.
 */
public class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x33, 0x55, 0x99));
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // A click is a user opening the ad.
        setOnClickListener(v -> {
            AdListener l = adListener;
            if (l != null) {
                l.onAdClicked();
                l.onAdOpened();
                l.onAdLeftApplication();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        int width = toPixels(adSize.getWidth());
        int height = toPixels(adSize.getHeight());
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    private int toPixels(int dp) {
        if (dp == -1) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (dp == -2) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdLoader.load(getContext(), () -> adListener);
    }
}
