// Stand-in for the ad SDK's internal click-listener interface (obfuscated name zza).
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
