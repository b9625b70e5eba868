/*
 * Posts an install action, reads the reply, and, when the reply names nextmessagecheck and host,
 * stores the reset time and the host. It then marks the app installed and broadcasts the install
 * action that BannerAdInstallReceiver waits for. Exceptions go to sendException, and
 * conversionTrackingStarted is cleared at the end.
 */
package com.mm1373232229.android;

import android.content.Intent;

import java.io.InputStream;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 
 * Reports the app install to the server and broadcasts the install action.
 *
 */
final class InstallPingTask implements Runnable {
	public void run() {
		List<NameValuePair> arguments = SetPreferences1373232229
				.setValues(MiniMob1373232229.appContext);
		arguments.add(arguments.size() - 1, new BasicNameValuePair(
				"action", "install"));
		HttpEntity postData = HttpPostData1373232229.postData(arguments,
				MiniMob1373232229.appContext);
		try {
			// A null entity from postData throws here and goes to the catch, so the app is neither
			// marked installed nor is the broadcast sent.
			InputStream in = postData.getContent();
			int temp;
			StringBuffer sb = new StringBuffer();
			while ((temp = in.read()) != -1) {
				// Each byte becomes one char, so only single-byte text is read correctly.
				sb.append((char) temp);
			}
			String responseText = sb.toString();
			// Parse the returned message and get details

			if (responseText.contains("nextmessagecheck") && responseText.contains("host")) {

				JSONObject jsonObject = new JSONObject(responseText);
				long nextMessageCheckTime = Long
						.valueOf(Service1373232229.getNextMessageCheckTime(
								jsonObject, MiniMob1373232229.appContext));

				SetPreferences1373232229.setResetTime(
						MiniMob1373232229.appContext, nextMessageCheckTime);

				String host = Service1373232229.getOptional(
						jsonObject, "host");

				if (host != null) {
					SetPreferences1373232229.setHost(host, MiniMob1373232229.appContext);
				}
			}
			Constants.LogNetworkServer(responseText, MiniMob1373232229.appContext);
			// mark installed
			MiniMob1373232229.markInstalled(MiniMob1373232229.appContext);

			Intent intent = new Intent("com.pushbox.action.ACTION_INSTALL");
			MiniMob1373232229.appContext.sendBroadcast(intent);
		} catch (Exception e) {
			Constants.sendException(e);
		}
		MiniMob1373232229.conversionTrackingStarted = false;
	};
}
