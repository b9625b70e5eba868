package com.mm1373232229.android;

/**
 * Reports false to the status listener; the fetch posts it when the reply's channel is not a
 * banner.
 */
class BannerAdServedNotifier implements Runnable {
	final BannerAdFetchTask t;
	
	BannerAdServedNotifier(BannerAdFetchTask t) {
		this.t = t;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(false);
	};
	
}
