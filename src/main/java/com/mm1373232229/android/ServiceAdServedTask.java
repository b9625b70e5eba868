package com.mm1373232229.android;

/**
 * Reports a served ad, the one with this message id, to the listener.
 */
class ServiceAdServedTask implements Runnable {
	final Service1373232229 s;
	final long messageId;
	ServiceAdServedTask(Service1373232229 s, long messageId) {
		this.s = s;
		this.messageId = messageId;
	}
	@Override
	public void run() {
		MiniMob1373232229.adStatusListener.adServed(true);
	};
	
}
