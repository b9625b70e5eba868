package com.mm1373232229.android;

/**
 * Stand-in for the ad SDK's callback that gets a background post's response text.
 */
public interface AsyncTaskCompleteListener1373232229 {
	void onTaskComplete(String result);
}
