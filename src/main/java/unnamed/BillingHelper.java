/*
 * Drives the Play Store in-app billing service (API version 3) to buy or restore the ad-free item.
 * Each ServiceConnection field starts its own flow once bound. connect binds the one that runs
 * restorePurchases, and connectForRestore binds the one that runs buyNoAds. Both flows use the
 * service field, which the connections set when connected and clear when disconnected, so
 * restorePurchases and buyNoAds only work after a binding has completed.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;

import com.braravia.englishchord.activities.BaseActivity;

import java.util.ArrayList;

public class BillingHelper {

	BillingService service;
	private boolean bound = false;
	ServiceConnection restoreConnection = new BillingPurchaseConnection(this);
	ServiceConnection purchaseConnection = new BillingRestoreConnection(this);
	private Activity activity;
	private AppSettings helper;

	public BillingHelper(Activity activity) {
		this.activity = activity;
		helper = new AppSettings(activity);
	}

	public void connect() {
		bindService(purchaseConnection);
	}

	public void restorePurchases() throws RemoteException {
		int apiVersion = 3;

		// Asks for owned in-app items. Response code 0 means success; any other code leaves the
		// stored purchase flag unchanged.
		Bundle ownedItems = service.getPurchases(apiVersion,
				activity.getPackageName(), "inapp", null);
		int response = ownedItems.getInt("RESPONSE_CODE");
		if (response == 0) {
			ArrayList<String> ownedSkus = ownedItems
					.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			if (ownedSkus.contains("removing_adv")) {
				helper.setPurchasedProVersion(true);
				((BaseActivity) activity)
						.showMessage("Restored No Advs Version succesfully, thanks you !!");
			}
		}

		// Unbinds the connection that connect bound, whether or not the item was found.
		activity.unbindService(purchaseConnection);

	}

	public void connectForRestore() {
		bindService(restoreConnection);
	}

	private void bindService(ServiceConnection conn) {
		Intent serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		activity.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
		bound = true;
	}

	public void buyNoAds() throws IntentSender.SendIntentException, RemoteException {
		int apiVersion = 3;
		Bundle buyIntentBundle = service.getBuyIntent(apiVersion,
				activity.getPackageName(), "removing_adv", "inapp",
				"dfgnj24576dfhndfgh/24356234rtawert");

		// The purchase screen starts from the returned PendingIntent with request code 1001, which
		// the activity's result callback receives.
		PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
		if (pendingIntent == null) {
			// no buy intent returned: check the existing purchases instead
			connect();
		} else
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
					1001, new Intent(), 0, 0, 0);
	}

}
