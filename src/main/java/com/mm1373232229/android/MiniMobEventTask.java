/*
 * A deferred call that sends an ad request for one key and value pair through the given MiniMob
 * instance.
 */
package com.mm1373232229.android;

class MiniMobEventTask implements Runnable {
	final MiniMob1373232229 m;
	final String key;
	final String value;
	
	MiniMobEventTask(MiniMob1373232229 m, String key, String value) {
		this.m = m;
		this.key = key;
		this.value = value;
	}
	@Override
	public void run() {
		m.requestAd(key, value);
	};
}
