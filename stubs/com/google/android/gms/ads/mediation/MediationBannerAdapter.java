// Stand-in for the ad SDK's MediationBannerAdapter marker interface.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
