/*
 * Prints log messages to standard error and checks for a connected active network.
 */
package com.mm1373232229.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad SDK's constants and logging: errors go to standard error.
 */
class Constants {
	static final String COM_MINIMOB_ANDROID_WAKEFUL_INTENT_SERVICE = "com.mm1373232229.android.WakefulIntentService";

	static void LogNetworkServer(String response, Context context) {
	}

	static void Log(String message, Throwable e) {
		System.err.println(message);
	}

	static void sendException(Throwable e) {
		e.printStackTrace();
	}

	static boolean checkInternetConnection(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
