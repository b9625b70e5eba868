/*
 * Tells a tap on the banner from a drag. A down event clears touchMoved and records the point, and
 * a move of more than 30 on either axis sets the flag. An up event without a drag on a loaded ad
 * prepares and handles the click.
 */
package com.mm1373232229.android;

import android.view.MotionEvent;
import android.view.View;

/**
 * 
 * Touch listener to detect click on the banner; drags are not treated as clicks.
 *
 */
class BannerAdTouchListener implements View.OnTouchListener {		
	final BannerAdView1373232229 v;
	
	BannerAdTouchListener(BannerAdView1373232229 v) {
		this.v = v;
	}
	
	private float downX;
	private float downY;
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		try
		{
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.touchMoved = false;
			downX = event.getX();
			downY = event.getY();
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (Math.abs((downX - event.getX())) > 30)
				v.touchMoved = true;
			if (Math.abs((downY - event.getY())) > 30)
				v.touchMoved = true;
			// Moves are consumed here and never reach the view's own onTouchEvent.
			return true;
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (v.currentAd != null && !v.touchMoved) {
				v.prepareAdClick();
				v.handleAdClick();
			}
		}
		
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		return v.onTouchEvent(event);
	};
	
}
