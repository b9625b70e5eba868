/*
 * Cancels the service's notification with id 998. Any exception goes to sendException instead of
 * escaping the runnable.
 */
package com.mm1373232229.android;

import android.app.NotificationManager;
import android.content.Context;

class ServiceCancelNotificationTask implements Runnable {
	final Service1373232229 s;
	
	ServiceCancelNotificationTask(Service1373232229 s) {
		this.s = s;
	}
	@Override
	public void run() {
		try {
			((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(998);
		} catch (Exception e) {
			Constants.sendException(e);
		}
	}
}
