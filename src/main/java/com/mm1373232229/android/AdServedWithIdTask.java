package com.mm1373232229.android;

/**
 * Reports to the listener that the ad with this message id was served.
 */
class AdServedWithIdTask implements Runnable {
	final BannerAdFetchTask t;
	final long messageId; 
	AdServedWithIdTask(BannerAdFetchTask t, long messageId) {
		this.t = t;
		this.messageId = messageId;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(true);
	};
	
}
