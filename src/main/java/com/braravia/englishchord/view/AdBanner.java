/*
 * Adds a Google Mobile Ads banner to a given container unless today matches an ad-off date kept in
 * AppSettings. loadBanner checks shouldShowAd, creates the AdView, adds it to the container and
 * requests an ad. hideBanner plays a slide-out animation on that view, with BannerHideListener
 * receiving its events.
 */
package com.braravia.englishchord.view;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.braravia.englishchord.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppSettings;

public class AdBanner {

	Activity activity;
	ViewGroup container;
	AdView adView;
	AppSettings adStore;

	/**
	 * One listener instance, built with this banner, is attached to each AdView this object
	 * creates.
	 */
	AdListener adListener = new AdLoadListener(this);

	public AdBanner(Activity activity, ViewGroup container) {
		this.activity = activity;
		this.container = container;
		adStore = new AppSettings(activity);
	}

	public void loadBanner(String unitId) {
		if (shouldShowAd(activity)) {

			adView = new AdView(activity);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(unitId);

			container.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			adView.setAdListener(adListener);
		}
	}

	public boolean shouldShowAd(Activity activity) {
		boolean result = false;
		
		// no ads on the stored ad-off date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String today = sdf.format(new Date());
		// today is a yyyyMMdd string, and compareTo returns 0 only for an equal string; any other
		// stored value, earlier or later, lets ads show.
		if(today.compareTo(adStore.getAdmobOffDate()) == 0){
			result = false;
			Log.i("TCV", "Not show adv");
		}else{
			Log.i("TCV", "show adv");
			result = true;
		}
		
		return result;
	}

	public void hideBanner() {
		Animation an = AnimationUtils.loadAnimation(activity, R.anim.slide_out_down);
		an.setAnimationListener(new BannerHideListener(this));

		// adView is only set by a loadBanner call that passed shouldShowAd, so this requires such
		// a call first.
		adView.startAnimation(an);
	}

}
