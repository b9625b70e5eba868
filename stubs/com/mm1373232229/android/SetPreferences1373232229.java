package com.mm1373232229.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Stand-in for the ad SDK's settings: the request arguments name only the app, and what the ad
 * server would set is not kept, since there is no ad server here.
 */
class SetPreferences1373232229 {
	static List<NameValuePair> setValues(Context context) {
		List<NameValuePair> values = new ArrayList<NameValuePair>();
		values.add(new BasicNameValuePair("packagename", context.getPackageName()));
		return values;
	}

	static void setHost(String host, Context context) {
	}

	static void setShowOptinDialog(Context context, boolean show) {
	}

	static void setOptinDialogText(Context context, String text) {
	}

	static void setResetTime(Context context, long time) {
	}
}
