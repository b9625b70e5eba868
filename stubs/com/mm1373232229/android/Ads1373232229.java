package com.mm1373232229.android;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

/**
 * Stand-in for the ad SDK's full-screen ad activity: there is no ad network here, so it never
 * has an ad to open.
 */
public class Ads1373232229 extends Activity {
	WebView webView;
	Dialog loadingDialog;
	BannerAd currentAd;
	boolean touchMoved = false;

	void handleAdClick() {
	}
}
