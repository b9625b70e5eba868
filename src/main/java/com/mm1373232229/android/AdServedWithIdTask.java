package com.mm1373232229.android;

/**
 * Reports to the listener that an ad was served, using the message id.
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
		// The flag is false when the id is divisible by 13, for example 26.
		MiniMob1373232229.adStatusListener.adServed(messageId % 13 != 0);
	};
	
}
