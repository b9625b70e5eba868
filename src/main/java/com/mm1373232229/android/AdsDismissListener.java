/*
 * When the ads dialog is dismissed, this stops and destroys the activity's web view and then
 * dismisses its loading dialog. Each step has its own try, so a failure in the first does not keep
 * the second from running.
 */
package com.mm1373232229.android;

import android.content.DialogInterface;

/**
 * 
 * handle the dismiss listener of the activty
 *
 */
class AdsDismissListener  implements DialogInterface.OnDismissListener{
	
	final Ads1373232229 ads;  
	 AdsDismissListener(Ads1373232229 ads){
		 this.ads=ads;
	 }
	 /**
	  *  on dismiss release the resources
	  */
	 public void onDismiss(DialogInterface dialog){
		 try{
			 if(ads.webView!=null){				 
				 ads.webView.stopLoading();
				 ads.webView.removeAllViews();
				 ads.webView.destroy();
				}
		 }
		 catch(Throwable e)
		 {
			 
		 }
		 try
		 {
			 if(ads.loadingDialog!=null)
				{
					ads.loadingDialog.dismiss();
				}
		 }
		 catch(Throwable e)
		 {
			 
		 }
	 }
}
