/*
 * Shows the about screen with two outgoing links. The more-apps button first tries a market URI
 * for the developer page; if no installed app handles it, the same page opens over the web. The
 * donate image opens the donate page with the configuration's country code added as a lang
 * parameter.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class UI_ABOUT extends Activity implements View.OnClickListener {

	Button btnmoreapp = null;
	ImageView imgdonate = null;
	String locale = "";
	final String DONATE_PAGE = "http://appmaker.example/donate_then.php";
	
	final String MORE_APPLINK = "https://play.google.com/store/apps/developer?id=EXAMPLE+DEVELOPER";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutme);
	
		
		btnmoreapp = (Button)this.findViewById(R.id.btnmoreapp);
		btnmoreapp.setOnClickListener(this);
		
		locale = this.getResources().getConfiguration().locale
				.getCountry();
		
		imgdonate = (ImageView)findViewById(R.id.imgdonate);
		imgdonate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				// For example, country TH gives DONATE_PAGE followed by ?lang=TH, and an empty
				// country gives ?lang=.
				String url = DONATE_PAGE + "?lang="+locale;
					
				Intent i = new Intent(android.content.Intent.ACTION_VIEW,  Uri.parse(url));
				startActivity(i);
			
			}
		});
		
		
	}
	

	@Override
	public void onClick(View v) {
		try {
			// startActivity throws ActivityNotFoundException when nothing handles the market
			// scheme, and control then passes to the web fallback below.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=EXAMPLE+DEVELOPER"));
            startActivity(intent);

		} catch (ActivityNotFoundException anf) {
	        //no market app installed, launch browser instead
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPLINK));
	        startActivity(intent);

	    }
		
	}
	
}
