/*
 * Dismisses the opt-in activity's dialog if one exists, then finishes the activity.
 */
package com.mm1373232229.android;

class OptinFinishTask implements Runnable {
	final OptinActivity1373232229 activity;
	OptinFinishTask(OptinActivity1373232229 activity) {
		this.activity = activity;
	}
	public void run() {			
		if(activity.dialog != null)
    		activity.dialog.dismiss();		
		activity.finish();			
	}
}
