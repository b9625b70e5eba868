/*
 * Tells the status listener whether the service got an ad message: true exactly when adMessage is
 * non-null.
 */
package com.mm1373232229.android;

class ServiceAdNullCheckTask implements Runnable {
	final Service1373232229 s;
	final String adMessage;
	ServiceAdNullCheckTask(Service1373232229 s, String adMessage) {
		this.s = s;
		this.adMessage = adMessage;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(adMessage != null);
	};
	
}
