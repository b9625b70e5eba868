/*
 * A ViewFlipper for the banner views that stops flipping when it is detached. Any exception from
 * the parent's detach is swallowed, so stopFlipping still runs.
 */
package com.mm1373232229.android;

import android.content.Context;
import android.widget.ViewFlipper;

class BannerAdFlipper extends ViewFlipper {
	final BannerAdView1373232229 v;
	
	BannerAdFlipper(BannerAdView1373232229 v, Context context) {
		super(context);
		this.v = v;
	}

	@Override
	protected void onDetachedFromWindow() {
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
		}
		catch(Throwable e)
		{
		}
		stopFlipping();
	}
	
}
