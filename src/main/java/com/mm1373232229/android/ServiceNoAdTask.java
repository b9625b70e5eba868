/*
 * Reports false to the status listener, which must be non-null when this runs.
 */
package com.mm1373232229.android;

class ServiceNoAdTask implements Runnable {
	final Service1373232229 s;
	
	ServiceNoAdTask(Service1373232229 s) {
		this.s = s;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(false);
	};
	
}
