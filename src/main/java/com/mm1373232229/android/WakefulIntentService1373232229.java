/*
 * Keeps the device awake while a subclass does its work. Each start command takes one hold on a
 * shared, reference-counted partial wake lock before the intent is queued, and onHandleIntent
 * releases one hold after doWakefulWork returns or throws. Intents are redelivered if the process
 * dies.
 */
package com.mm1373232229.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

abstract public class WakefulIntentService1373232229 extends IntentService {
	abstract protected void doWakefulWork(Intent intent);

	/**
	 * One lock, created lazily under the class lock, is shared by every instance, so each acquire
	 * and each release counts against the same holder.
	 */
	private volatile static PowerManager.WakeLock wakeLock = null;
	static final String lockTag = Constants.COM_MINIMOB_ANDROID_WAKEFUL_INTENT_SERVICE;

	public WakefulIntentService1373232229(String name) {
		super(name);
		setIntentRedelivery(true);
	}

	private synchronized static PowerManager.WakeLock obtainWakeLock(Context context) {
		if (wakeLock == null) {
			PowerManager pm = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
					lockTag);
			wakeLock.setReferenceCounted(true);
		}
		return (wakeLock);
	}

	@SuppressWarnings("deprecation")
	final protected void onHandleIntent(Intent intent) {
		try {
			doWakefulWork(intent);
		} finally {
			PowerManager.WakeLock lock = obtainWakeLock(this.getApplicationContext());
			if (lock.isHeld()) {
				lock.release();
			}
		}
	}

	// Ensure the device does not sleep till the execution is completed.
	@SuppressWarnings("deprecation")
	@Override

	public int onStartCommand(Intent intent, int flags, int startId) {
		PowerManager.WakeLock lock = obtainWakeLock(this.getApplicationContext());
		// Each start, redelivered or not, takes its own hold, which onHandleIntent gives back once
		// that intent is handled.
		lock.acquire();
		super.onStartCommand(intent, flags, startId);
		return START_REDELIVER_INTENT;
	}
}
