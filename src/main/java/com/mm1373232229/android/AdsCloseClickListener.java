package com.mm1373232229.android;

import android.content.DialogInterface;

/**
 * dialog click listener that closes the ads activity
 *
 */
class AdsCloseClickListener implements DialogInterface.OnClickListener {
	final Ads1373232229 ads;
	AdsCloseClickListener(Ads1373232229 ads) {
		this.ads = ads;
	}
	public void onClick(DialogInterface dialog, int which){
		ads.finish();
	}
}
