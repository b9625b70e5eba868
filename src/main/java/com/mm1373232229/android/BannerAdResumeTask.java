/*
 * Resumes the banner view held by the install receiver it was created with.
 */
package com.mm1373232229.android;

class BannerAdResumeTask implements Runnable {
	final BannerAdInstallReceiver r;
	BannerAdResumeTask(BannerAdInstallReceiver r) {
		this.r = r;
	}
	@Override
	public void run() {
		r.v.resume();
	};
}
