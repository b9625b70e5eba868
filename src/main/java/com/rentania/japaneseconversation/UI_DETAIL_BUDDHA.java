/*
 * Shows one phrase and its meaning on a detail screen, with a banner ad below it. onCreate binds
 * the views and fills the two labels from the "title" and "mean" extras that the favorites list
 * puts in the launching intent. It then builds the ad view in code and starts loading it. The back
 * button closes the screen, and onDestroy releases the ad view that onCreate created.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class UI_DETAIL_BUDDHA  extends Activity implements View.OnClickListener {
	TextView lbltitle = null;
	TextView lblmean = null;
	Button btnback = null;
	Button btnFacebook = null;
	private AdView adView;
	LinearLayout layoutbanner = null; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		// orientation is not driven by the sensor
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		
		lbltitle = (TextView) findViewById(R.id.lbltitle);
		lblmean = (TextView) findViewById(R.id.lblmean);
		btnback = (Button) findViewById(R.id.btnback);
		btnback.setOnClickListener(this);
		btnFacebook = (Button) findViewById(R.id.btnface);
		btnFacebook.setOnClickListener(this);
		lbltitle.setOnClickListener(this);
		lblmean.setOnClickListener(this);
		Bundle parameter = getIntent().getExtras();
		// Without extras, the labels keep whatever text the detail layout gives them.
		if (parameter != null) {
			String title = parameter.getString("title");
			String mean = parameter.getString("mean");
			lbltitle.setText(title);
			title = null;
			lblmean.setText(mean);
			mean = null;
		}
		
		parameter = null;
		//Admob
		layoutbanner = (LinearLayout)findViewById(R.id.layoutbanner);
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    // The ad view is made in code rather than in the layout, so it must be added to the banner
	    // container before it can show; it fills the width and takes its own height.
	    layoutbanner.addView(adView, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		adView.loadAd(new AdRequest.Builder().build());
		
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
		if (v == btnback) {
			finish();
		} else if (v == lbltitle) {
			
		}
	}
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
}
