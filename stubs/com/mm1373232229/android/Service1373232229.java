package com.mm1373232229.android;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's background service: there is no ad server here, so it has no work;
 * its helpers read the optional fields of an answer.
 */
public class Service1373232229 extends WakefulIntentService1373232229 {
	public Service1373232229() {
		super("Service1373232229");
	}

	@Override
	protected void doWakefulWork(Intent intent) {
	}

	static String getOptional(JSONObject json, String key) {
		return json.has(key) ? json.optString(key) : null;
	}

	static long getNextMessageCheckTime(JSONObject json, Context context) {
		return json.optLong("nextmessagecheck", 60) * 1000;
	}
}
