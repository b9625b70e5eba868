/*
 * A runnable that calls the banner view's invalidateAd when it is posted.
 */
package com.mm1373232229.android;

class BannerAdInvalidateTask implements Runnable {
	final BannerAdView1373232229 v;
	BannerAdInvalidateTask(BannerAdView1373232229 v) {
		this.v = v;
	}
	@Override
	public void run() {
		v.invalidateAd();
	};
}
