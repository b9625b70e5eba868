/*
 * Tells the status listener that no ad was served, when the reply lacked nextmessagecheck or host.
 */
package com.mm1373232229.android;

class BannerAdMissNotifier implements Runnable {
	final BannerAdFetchTask t;
	
	BannerAdMissNotifier(BannerAdFetchTask t) {
		this.t = t;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(false);
	};
	
}
