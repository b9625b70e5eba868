/*
 * Tells the status listener that no ad was served, after the request returned no entity.
 */
package com.mm1373232229.android;

class BannerAdEmptyNotifier implements Runnable {
	final BannerAdFetchTask t;
	
	BannerAdEmptyNotifier(BannerAdFetchTask t) {
		this.t = t;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(false);
	};
	
}
