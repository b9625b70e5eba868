/*
 * Posts the given argument list on a background thread, keeps the reply text and passes it to the
 * completion listener on the UI thread. doInBackground returns true only when postData gave an
 * entity that was read to the end. With no entity, or after an error, the stored text stays null
 * and the listener receives null.
 */
package com.mm1373232229.android;

import android.content.Context;
import android.os.AsyncTask;

import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;

public class SubmitDataTask1373232229 extends AsyncTask<List, Void, Boolean>
{
    private List arguments;	
	private  String result;
	private final AsyncTaskCompleteListener1373232229 listener;
	private Context context;
		
	public SubmitDataTask1373232229(Context pContext, AsyncTaskCompleteListener1373232229 listener)
	{
		this.context = pContext;
		this.listener = listener;
	}
	
	@Override
	protected Boolean doInBackground(List... params)
	{
		arguments = params[0];
		HttpEntity entity = null;
		try
		{
			entity = HttpPostData1373232229.postData(arguments, this.context);
			if(entity != null) 
			{
				// The body is decoded as UTF-8, as the banner fetch reads it.
				InputStreamReader in = new InputStreamReader(entity.getContent(), "UTF-8");
				int temp;
				StringBuffer sb = new StringBuffer();
				while ((temp = in.read()) != -1) {
				    sb.append((char) temp);
				}
				String responseText = sb.toString();
				Constants.LogNetworkServer(responseText, this.context);
				result = responseText;
				return true;				
			}			
		}
		catch(Throwable e)
		{
			Constants.sendException(e);
		}
		return false;
	}

	protected void onPostExecute(Boolean result) {
		if (listener != null) {
			// The listener gets the stored text, not the Boolean, so null is its only sign of
			// failure.
			listener.onTaskComplete(this.result);
		}
	}
}
