package com.mm1373232229.android;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view: there is no ad network here, so it never has an ad to
 * load, show, hide or open.
 */
class BannerAdView1373232229 extends FrameLayout {
	final Context context;
	final Handler handler = new Handler();
	boolean demoMode = false;
	boolean mIsInForeground = false;
	boolean touchMoved = false;
	BannerAd currentAd;
	Thread fetchThread;
	final Runnable showAdRunnable = new Runnable() {
		public void run() {
		}
	};
	final Runnable noAdRunnable = showAdRunnable;

	BannerAdView1373232229(Context context) {
		super(context);
		this.context = context;
	}

	void loadNextAd() {
	}

	void hideAd() {
	}

	void invalidateAd() {
	}

	void resume() {
	}

	void prepareAdClick() {
	}

	void handleAdClick() {
	}
}
