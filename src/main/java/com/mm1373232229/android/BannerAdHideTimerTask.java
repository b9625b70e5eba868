package com.mm1373232229.android;

import java.util.TimerTask;

/**
 * 
 * Timer task to hide the banner ad; it runs on the Timer thread.
 *
 */
class BannerAdHideTimerTask extends TimerTask {
	private final BannerAdView1373232229 view;
	
	public BannerAdHideTimerTask(BannerAdView1373232229 view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.hideAd();
	}
}
