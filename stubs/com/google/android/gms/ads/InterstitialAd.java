package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob ad service's interstitial: a load succeeds at once with nothing to show,
 * and showing it only reports that it opened.
 */
public class InterstitialAd {
	private AdListener listener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls onAdLoaded before returning, whereas AdMob's load runs in the background and reports
	 * later.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		if (listener != null) {
			listener.onAdOpened();
		}
	}
}
