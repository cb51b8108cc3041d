/*
 * Loads an interstitial ad for the given activity on only some calls: requestInterstitial draws a
 * random number and, when it falls in the accepted band, builds a new InterstitialAd, attaches the
 * shared listener and starts loading it.
 */
package com.braravia.englishchord.view;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHelper {
    private Activity activity;

    public InterstitialAdHelper(Activity activity){
        this.activity = activity;
    }

    /**
     * Replaced by a fresh instance on each accepted request and null until the first one.
     */
    InterstitialAd interstitialAd;
    AdListener adListener = new InterstitialListener(this);

    public void requestInterstitial(){
        if(shouldShowInterstitial()){
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            interstitialAd.setAdListener(adListener);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(adListener);
        }
    }

    // true for random values 52..78, i.e. roughly a quarter of the calls
    private boolean shouldShowInterstitial(){
        // Math.random is below 1, so the truncated value lies in 0..99.
        int randomValue = (int)(Math.random()*100d);
        Log.i("TCV", "random value "+randomValue);
        return randomValue > 51 && randomValue < 79;
    }

}
