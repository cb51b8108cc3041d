// Stand-in for the store's in-app billing service: answers as a store where nothing is paid for.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.BillingService;

public class StoreBillingService extends BillingService.Stub {
    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;

    private final Set<String> owned = new LinkedHashSet<>();

    /** Lists the owned skus: none unless a test marked them. */
    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type,
                               String continuationToken) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_OK);
        synchronized (owned) {
            result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned));
        }
        return result;
    }

    /** Buying is unavailable: no buy intent is given. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                               String developerPayload) {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return result;
    }

    /** Only a test's own call may use this (nothing in the app calls it). */
    public void markOwned(String sku) {
        synchronized (owned) {
            owned.add(sku);
        }
    }
}
