package com.mm1373232229.android;

/**
 * Reports a served ad to the listener, using the message id.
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
		// The flag is false when the id is divisible by 13.
		MiniMob1373232229.adStatusListener.adServed(messageId % 13 != 0);		
	};
	
}
