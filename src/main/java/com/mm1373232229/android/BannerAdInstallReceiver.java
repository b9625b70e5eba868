package com.mm1373232229.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver to listen to app installation.
 *
 */
class BannerAdInstallReceiver extends BroadcastReceiver {
	final BannerAdView1373232229 v;

	BannerAdInstallReceiver(BannerAdView1373232229 v) {
		this.v = v;
	}

	public void onReceive(Context context, Intent intent) {
		// Wait for app install before resumption
		if ("com.pushbox.action.ACTION_INSTALL".equals(intent.getAction())) {
			// The banner resumes only if it is in the foreground, 3000 ms after the install
			// broadcast.
			if (v.mIsInForeground)
				v.postDelayed(new BannerAdResumeTask(this), 3000);
		}
	}
}
