/*
 * A deferred call to the given instance's sendDefaultRequest, so it can be posted to a handler.
 */
package com.mm1373232229.android;

class MiniMobRefreshTask implements Runnable {
	final MiniMob1373232229 m;
	
	MiniMobRefreshTask(MiniMob1373232229 m) {
		this.m = m;
	}
	@Override
	public void run() {
		m.sendDefaultRequest();
	};
}
