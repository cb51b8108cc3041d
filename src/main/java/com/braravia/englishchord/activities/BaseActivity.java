package com.braravia.englishchord.activities;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import unnamed.AppSettings;

/**
 * Base of the app's screens: shows messages and receives the store's purchase result.
 */
public class BaseActivity extends FragmentActivity {

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Request 1001 is BillingHelper.buyNoAds's purchase; RESULT_OK records the pro version.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == RESULT_OK)
			new AppSettings(this).setPurchasedProVersion(true);
	}
}
