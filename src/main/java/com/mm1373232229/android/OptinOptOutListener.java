/*
 * On the opt-out button, this dismisses the dialog, restarts the SDK with the flag false and
 * finishes the activity. With a connection it also sets the static optOutTag to optout and passes
 * the optout action. Without one it passes null and leaves the tag unchanged.
 */
package com.mm1373232229.android;

import android.view.View;

import com.mm1373232229.android.OptinActivity1373232229.OptinDialog;

/**
 * click listener for opt out button
 *
 */
class OptinOptOutListener implements android.view.View.OnClickListener {
	
	final OptinDialog dialog;
	OptinOptOutListener(OptinDialog dialog) {
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		try
		{
		if (Constants.checkInternetConnection(dialog.activity)) {
			OptinActivity1373232229.optOutTag = "optout";
			dialog.dismiss();
			MiniMob1373232229.restartWithAction(dialog.activity.getApplicationContext(), false,"optout");		
			dialog.activity.finish();
		}
		else
		{
			dialog.dismiss();
			MiniMob1373232229.restartWithAction(dialog.activity.getApplicationContext(), false,null);		
			dialog.activity.finish();
		}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
