/*
 * Service connection that stores the bound billing interface on its BillingHelper and immediately
 * starts the ad-free purchase. On disconnect it clears that reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

class BillingPurchaseConnection implements ServiceConnection {

	final BillingHelper helper;

	BillingPurchaseConnection(BillingHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		helper.service = null;
		Log.i("TCV", "onServiceDisconnected");

	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		helper.service = BillingService.Stub.asInterface(service);
		Log.i("TCV", "onServiceConnected");
		// Failures from the remote call or the purchase intent are only printed, so the user sees
		// no message.
		try {
			helper.buyNoAds();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IntentSender.SendIntentException e) {
			e.printStackTrace();
		}
	}

}
