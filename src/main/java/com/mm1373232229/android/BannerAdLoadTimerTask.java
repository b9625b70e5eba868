package com.mm1373232229.android;

import java.util.TimerTask;

/**
 * Timer task to start loading the next ad; it runs on the Timer thread.
 *
 */
class BannerAdLoadTimerTask extends TimerTask {
	private final BannerAdView1373232229 view;
	
	public BannerAdLoadTimerTask(BannerAdView1373232229 view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.loadNextAd();
	}
}
