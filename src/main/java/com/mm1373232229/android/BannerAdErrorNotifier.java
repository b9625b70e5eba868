/*
 * Tells the status listener that no ad was served, after the banner fetch threw an exception.
 */
package com.mm1373232229.android;

class BannerAdErrorNotifier implements Runnable {
	final BannerAdFetchTask t;
	
	BannerAdErrorNotifier(BannerAdFetchTask t) {
		this.t = t;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(false);
	};
	
}
