// Stand-in for the ad SDK's mediation banner adapter that AdListenerBridge names as the source.
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public class BannerAdapter implements MediationBannerAdapter {
}
