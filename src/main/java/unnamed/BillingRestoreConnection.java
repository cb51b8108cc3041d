/*
 * Service connection that stores the bound billing interface on its BillingHelper and runs
 * restorePurchases as soon as the service connects. On disconnect it clears the reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

class BillingRestoreConnection implements ServiceConnection {

    final BillingHelper helper;

    BillingRestoreConnection(BillingHelper helper) {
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
        try {
            // A RemoteException is only printed; restorePurchases unbinds only when it finishes
            // without throwing.
            helper.restorePurchases();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
