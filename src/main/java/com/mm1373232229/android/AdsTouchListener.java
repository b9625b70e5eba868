/*
 * Tells a tap from a drag on the ads activity. A down event clears the shared touchMoved flag and
 * records the start point, and a long enough move sets the flag. An up event with no drag and a
 * current ad handles the click and closes the activity.
 */
package com.mm1373232229.android;

import android.view.MotionEvent;
import android.view.View;

/**
 * 
 * touch listener that detects a click on the ad; drags are not treated as clicks
 *
 */
class AdsTouchListener implements View.OnTouchListener {		
	final Ads1373232229 ads;
	
	AdsTouchListener(Ads1373232229 ads) {
		this.ads = ads;
	}
	
	private float downX;
	private float downY;
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		try {			
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				ads.touchMoved = false;				
				downX = event.getX();
				downY = event.getY();
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// A move of more than 30 on either axis counts as a drag; for example, x going
				// from 10 to 45 is 35.
				if (Math.abs((downX - event.getX())) > 30)
					ads.touchMoved = true;
				if (Math.abs((downY - event.getY())) > 30)
					ads.touchMoved = true;
				return true;
			}

			if (event.getAction() == MotionEvent.ACTION_UP) {				
				if (ads.currentAd != null && !ads.touchMoved) {
					ads.handleAdClick();
					ads.finish();
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}
		return ads.onTouchEvent(event);
	};

}
