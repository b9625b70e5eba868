package com.mm1373232229.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's entry point. There is no ad network here, so start only reports
 * through the listener that no ad was served, and there is never a dialog to show.
 */
public class MiniMob1373232229 {
	static CheckAdStatusListener adStatusListener;
	static Handler handler;
	static Context appContext;
	static boolean conversionTrackingStarted = false;

	public static void start(Context context, CheckAdStatusListener listener) {
		appContext = context;
		adStatusListener = listener;
		handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				adStatusListener.adServed(false);
			}
		});
	}

	public static void showDialog(Context context, CheckAdStatusListener listener) {
	}

	static void markInstalled(Context context) {
	}

	static void restartWithAction(Context context, boolean enabled, String action) {
	}

	void requestAd(String key, String value) {
	}

	void sendDefaultRequest() {
	}
}
