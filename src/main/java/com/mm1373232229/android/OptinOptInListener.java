/*
 * On the opt-in button, this dismisses the dialog, restarts the SDK with the flag true and
 * finishes the activity. The action passed is optin only when checkInternetConnection is true, and
 * null otherwise.
 */
package com.mm1373232229.android;

import android.view.View;

import com.mm1373232229.android.OptinActivity1373232229.OptinDialog;

/**
 * click listener for opt in button
 *
 */
class OptinOptInListener implements android.view.View.OnClickListener {
	final OptinDialog dialog;
	OptinOptInListener(OptinDialog dialog) {
		this.dialog = dialog;
	}
	
	public void onClick(View view) {		
		try
		{
		dialog.dismiss();
		if (Constants.checkInternetConnection(dialog.context)) {			
			MiniMob1373232229.restartWithAction(dialog.activity.getApplicationContext(), true,"optin");
			dialog.activity.finish();
		}
		else
		{			
			MiniMob1373232229.restartWithAction(dialog.activity.getApplicationContext(), true,null);
			dialog.activity.finish();
		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
