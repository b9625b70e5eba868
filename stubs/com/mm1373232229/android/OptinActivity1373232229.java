package com.mm1373232229.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the ad SDK's opt-in activity and its dialog: there is no ad network here, so
 * nothing asks for it.
 */
public class OptinActivity1373232229 extends Activity {
	static String optOutTag;
	OptinDialog dialog;

	static class OptinDialog extends Dialog {
		final Context context;
		final OptinActivity1373232229 activity;

		OptinDialog(OptinActivity1373232229 activity) {
			super(activity);
			this.context = activity;
			this.activity = activity;
		}
	}
}
