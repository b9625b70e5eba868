package com.mm1373232229.android;

/**
 * Stand-in for the ad SDK's status callback: told whether an ad was served.
 */
public interface CheckAdStatusListener {
	void adServed(boolean value);
}
