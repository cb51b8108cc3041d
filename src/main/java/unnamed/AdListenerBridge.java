/*
 * Adapts AdListener banner events to a MediationBannerListener. Each of the six callbacks forwards
 * to the listener method of the same name, with the stored adapter as the source, and
 * onAdFailedToLoad passes its error code through unchanged. Both fields are set once in the
 * constructor and never reassigned.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

final class AdListenerBridge extends AdListener implements zza {
    final BannerAdapter adapter;
    final MediationBannerListener listener;

    public AdListenerBridge(BannerAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    public void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    public void onAdFailedToLoad(int errorCode) {
        this.listener.onAdFailedToLoad(this.adapter, errorCode);
    }

    public void onAdLeftApplication() {
        this.listener.onAdLeftApplication(this.adapter);
    }

    public void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    public void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }
}
