/*
 * Returning true from shouldOverrideUrlLoading stops the web view from loading any link the banner
 * page tries to follow.
 */
package com.mm1373232229.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BannerAdWebViewClient extends WebViewClient {
	final BannerAdView1373232229 v;

	BannerAdWebViewClient(BannerAdView1373232229 v) {
		this.v = v;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return true;
	}
}
