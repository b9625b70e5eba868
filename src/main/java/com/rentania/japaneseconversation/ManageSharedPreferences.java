/*
 * Loads and saves single string values in named, private SharedPreferences files. Both methods
 * cast the passed context to Activity, so it must be one, and the last context passed is kept in
 * mContext.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ManageSharedPreferences {
		Context mContext;
		
	    public String LoadPreferences(Context ctx,String filenamepre,String info) {
	        
	    	mContext = ctx;
	    	SharedPreferences settings = ((Activity)mContext).getSharedPreferences(filenamepre, Context.MODE_PRIVATE);
	    	// A missing key returns an empty string, never null.
	    	return settings.getString(info, "");
	    }

	    public void SavePreferences(Context ctx,String filenamepre,String key, String value) {
	    	 mContext = ctx;
	    	SharedPreferences sharedPreferences = ((Activity)mContext).getSharedPreferences(filenamepre, Context.MODE_PRIVATE);
	        SharedPreferences.Editor editor = sharedPreferences.edit();
	        editor.putString(key, value);
	        // commit writes synchronously on the calling thread.
	        editor.commit();
	    }
}
