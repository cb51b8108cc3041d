/*
 * Wraps a banner adapter in AdListenerBridge with a proxy MediationBannerListener that records
 * every call. The test fires six ad events and expects each one forwarded in order, with the
 * adapter as the first argument.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;

public class AdListenerBridgeTest {
	@Test
	public void eachEventNamesTheAdapter() {
		BannerAdapter ad = new BannerAdapter();
		List<String> got = new ArrayList<>();
		AdListenerBridge b = new AdListenerBridge(ad, (MediationBannerListener) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {MediationBannerListener.class}, (p, m, a) -> {
					assertSame(ad, a[0]);
					// Appends the second argument, if there is one, so onAdFailedToLoad(3) is
					// recorded as onAdFailedToLoad3.
					got.add(m.getName() + (a.length > 1 ? a[1] : ""));
					return null;
				}));
		b.onAdClicked();
		b.onAdClosed();
		b.onAdFailedToLoad(3);
		b.onAdLeftApplication();
		b.onAdLoaded();
		b.onAdOpened();
		assertEquals(Arrays.asList("onAdClicked", "onAdClosed", "onAdFailedToLoad3", "onAdLeftApplication",
				"onAdLoaded", "onAdOpened"), got);
	}
}
