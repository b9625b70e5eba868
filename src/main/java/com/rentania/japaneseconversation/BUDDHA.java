/*
 * Shows the top-level list of lesson groups and manages the app's ads. onCreate stores the country
 * code in Utils.LOCALE, sets up a banner and an interstitial, and then starts two worker threads.
 * One runs Load, which reads a group asset into groups and posts to myHandle so the main thread
 * can attach CustomAdapter. The other fetches notification-ad fields into titleAd, detailAd, urlAd
 * and activeAd. Tapping a row opens BUDDHA_DETAIL with the row's 1-based index, and onDestroy
 * posts the fetched notification at most once per stored day value, then shows the interstitial or
 * requests it again.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mm1373232229.android.CheckAdStatusListener;
import com.mm1373232229.android.MiniMob1373232229;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BUDDHA extends Activity implements View.OnClickListener ,AdapterView.OnItemClickListener,View.OnKeyListener{
	 
	
	 /**
	  * Menu item ids are offset from Menu.NONE, and onOptionsItemSelected switches on these same
	  * values.
	  */
	 private static final int CLEAR = Menu.NONE+1;
	    private static final int EXIT = Menu.NONE+2; 
	    private static final int FAVORITE = Menu.NONE+3;
	    private static final int ABOUT = Menu.NONE+4;
	   
	    myUserData util = null; 
	    
	    ListView listword = null;
	    /**
	     * Holds the group names, one per line of the asset; Load fills it on a worker thread and
	     * CustomAdapter reads it on the main thread.
	     */
	    String[] groups = null; 
	    int myProgress = 0;
	    int step = 1;
	    private ProgressDialog dialog;
	    /**
	     * Set at the end of Load; myHandle attaches the adapter only once this is true.
	     */
	    boolean loadfinish = false;
	    private InterstitialAd mInterstitial;
	    private AdView adView;
	    LinearLayout layoutbanner = null;
	    /**
	     * Stays false until the interstitial's first load completes; that first load only flips
	     * the flag and keeps the ad cached, while later loads show the ad at once.
	     */
	    boolean firstLoaded = false; // for Interstitial Ad Variable
	    
	    public static final int LOADCODE = 101;
		

		/**
		 * Receives the results of MiniMob1373232229.start and showDialog and only prints whether
		 * an ad was served.
		 */
		CheckAdStatusListener adStatusListener = new CheckAdStatusListener() 	
		{

			
				@Override
				public void adServed(boolean value) 
				{
					if(value)
					{
						System.out.println("minimob ad served"); 
					}
					else
					{
						System.out.println("minimob ad not served"); 
					}

				}


		};
	    
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.group);
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
	        
		      // Utils.LOCALE is set here, before the loader thread starts, because Load picks its
		      // asset by this value.
		      String loc= this.getResources().getConfiguration().locale.getCountry();
		      Utils.LOCALE =  loc;
			
			activeAd = 0;
			
	        listword = (ListView)this.findViewById(R.id.listViewgroup);
	        
	        dialog = new ProgressDialog(this);
			
			dialog.setMessage("Please wait initializing");
			dialog.setCancelable(false);
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dialog.setMax(100);
			
	        listword.setOnItemClickListener(this);
	        
	        
	        layoutbanner = (LinearLayout) findViewById(R.id.layoutbanner);
			
			adView = new AdView(this);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// The banner fills the container's width and wraps its height.
			layoutbanner.addView(adView,new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);	
			
			
			mInterstitial = new InterstitialAd(this);
		    mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		     
		    // Trace of onAdLoaded: the request made in onCreate finishes with firstLoaded false,
		    // so it only sets the flag. A request made later in onDestroy finishes with
		    // firstLoaded true and is shown right away.
		    mInterstitial.setAdListener(new ToastAdListener(this) {
					
				public void onAdLoaded() {
					super.onAdLoaded();
					System.out.println("Ad Loaded.");
					if(firstLoaded==false){
						firstLoaded=true;
					}else{
						mInterstitial.show(); // show InterstitialAd
					}
					
				}
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					System.out.println("Ad Failed to Load");
				}
			});
	       
		    // Load InterstitialAd
			 AdRequest adRequest1 = new AdRequest.Builder().build();
			 mInterstitial.loadAd(adRequest1);
		    
			util = new myUserData(this);
	        // Load reads assets off the main thread and hands the result back through myHandle.
	        Thread t = new Thread(myThread);
	        t.start();
	        
	        
	        // Fetches the notification ad in parallel; showNotify later reads what this thread
	        // stored.
	        Thread tAd = new Thread(myThreadGetAdNoti);
            tAd.start();
			
			MiniMob1373232229.start(getApplicationContext(),adStatusListener);
			MiniMob1373232229.showDialog(getApplicationContext(),adStatusListener);
			
	 }
	   
	
  
	  
	    
	    /**
	     * A value of 1 means the fetched ad may be posted. It is volatile because the fetch thread
	     * writes it and the main thread reads it in showNotify.
	     */
	    volatile int activeAd  = 0;
		String titleAd,detailAd,urlAd;
		 
		public static final String NOTI_AD = "japanNotiAd";
		public static final String NOTI_AD_DAY = "NotiAdDay";
		
		// Fetches "title,detail,url,active" for the notification ad
		private  Runnable myThreadGetAdNoti = new Runnable(){
	        public void run() {
	        	 // Reset first so that a missing or short reply leaves the ad inactive.
	        	 activeAd = 0;
	        	 byte[] bb = Utils.gethttpByte("https://www.appmaker.example/product/getadnotifyjapancon.php");
	        	 if(bb!=null){
	        		 try {
						String str = new String(bb,"UTF-8") ;
						 System.out.println("str="+str); 
						 // The reply is split on commas and needs at least four fields. For
						 // example, "Sale,Tap here,x,1" gives title Sale, detail Tap here, url x
						 // and activeAd 1. Extra fields are ignored, and a comma inside a field
						 // shifts every field after it.
						 String[] arr = str.split(",");
						 System.out.println("arr len="+arr.length); 
						 if(arr!=null&&arr.length>3){
				        	 titleAd = arr[0];
				        	 detailAd = arr[1];
				        	 urlAd = arr[2];
				        	 // activeAd is written last, so a thread that reads 1 from this
				        	 // volatile field also sees the three strings set before it. A
				        	 // non-numeric fourth field throws, the exception is caught below, and
				        	 // activeAd stays 0.
				        	 activeAd = Integer.parseInt(arr[3].trim());
							 
						 }
						
						
					} catch (Exception e) {
						e.printStackTrace();
					}
	        	 }

	        }
	    };
	    
	    /**
	     * Posts the fetched ad as a notification that opens urlAd in a viewer app, but only when
	     * activeAd is 1 and the stored day differs from Utils.getSystemDay(). The day is saved
	     * only after a post, so an inactive ad leaves the check open for the next exit.
	     */
	    public void showNotify()
	    {
	    	
	    	System.out.println("urlAd="+urlAd); 
			// Post Notification Ad
	         
	         String aDay = new ManageSharedPreferences().LoadPreferences(this,NOTI_AD, NOTI_AD_DAY);
	         // For a missing key, LoadPreferences returns an empty string rather than null.
	         if(aDay==null ||aDay.equals(""+Utils.getSystemDay()) == false){
	        	  
	        	  
	        	 if(activeAd == 1)
				   {
				           Intent intent = new Intent(android.content.Intent.ACTION_VIEW,  Uri.parse(urlAd));
				           
				           NotificationManager nm =    (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE); 
				           
				           Notification notif = new Notification(R.drawable.abc_ab_stacked_solid_dark_holo, titleAd,
				                   System.currentTimeMillis());
				           notif.setLatestEventInfo(this, titleAd, detailAd,
				                   PendingIntent.getActivity(this, 1, intent, 0));
				           // The id is fixed at 111, so a newer post replaces an earlier
				           // notification that is still shown.
				           nm.notify(111, notif);

				          System.out.println("Post "+titleAd);

				          new ManageSharedPreferences().SavePreferences(this,NOTI_AD, NOTI_AD_DAY, ""+Utils.getSystemDay());
				          
				   }
	         }
	    	 	
	    }
	    
	    
	    
	    /**
	     * showNotify runs before super.onDestroy, while the activity still works as a context. If
	     * the onCreate request has loaded, the interstitial is shown; otherwise a new request is
	     * made, and its onAdLoaded shows the ad only if an earlier load already set firstLoaded.
	     */
	    @Override
	    public void onDestroy(){
	    	
	    	if(groups!=null){
	    		for(int i=0;i<groups.length;i++){
	    			groups[i] = null;
	       	
	    		}
	    		groups=null;
	    	}
	    	
	    	// With listword null, myHandle skips attaching an adapter if Load finishes after this
	    	// point.
	    	listword = null;
	    	
	    	showNotify();  // Post Notification Ad
	    	
	    	
			 // Show InterstitialAd 
			 if (mInterstitial.isLoaded()) {
				 mInterstitial.show();
			 }else{
				 AdRequest adRequest = new AdRequest.Builder().build();
				 mInterstitial.loadAd(adRequest);
			 }
			 adView.destroy();
			 
			super.onDestroy();
	    }
	   
	  /*options menu*/
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        menu.add(0, FAVORITE, 0, "FAVORITE");
	        menu.add(0, ABOUT, 0, "ABOUT");
	        menu.add(0, EXIT, 0, "EXIT");
	        return true;
	    }
	
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean result=true;
	        switch (item.getItemId()) {
	        case CLEAR:
	        	 break;
	        case EXIT:
	        	// EXIT hands RESULT_OK to the caller before finishing.
	        	Intent myIntent = new Intent();
	        	myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	setResult(RESULT_OK, myIntent);
	        	finish();
	        	
	        	break;
	        case FAVORITE:
	        	startActivity(new Intent(this, UI_FAVORITE.class));
	        	break;
	        case ABOUT:
	        	startActivity(new Intent(this, UI_ABOUT.class));
	        	break;
	        default:
	                result = super.onOptionsItemSelected(item);
	                break;
	        }

	        return result;
	    }

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			
			super.onActivityResult(requestCode, resultCode, data);
		}

		@Override
		public void onClick(View v) {
			
		}
		
		
		/**
		 * Returns true for null, "", one or two spaces, or "null" in any case; three spaces or "a"
		 * give false.
		 */
		public static boolean isempty(String s){ 
			if(s==null||s.equals("")|| s.equals(" ") || s.equals("  ")||s.equalsIgnoreCase("null")){ 
				return true;
			}else{
				return false;
			}
		}
		
		String groupname = null;
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		     
			// CustomAdapter.getItem returns the group string at this position.
			groupname = (String)listword.getItemAtPosition(position);
			
			if(groupname!=null){
				try {
					Intent i = new Intent().setClass(this, BUDDHA_DETAIL.class);
					Bundle b = new Bundle();
					b.putString("groupname", groupname);
					// The index is 1-based: BUDDHA_DETAIL opens lesson<index>.txt, so the first
					// row (position 0) loads lesson1.txt.
					b.putInt("index",position+1);
					i.putExtras(b);
					startActivityForResult(i,0);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
	
		
		}
		
		/**
		 * Back and every other key get the default handling.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			 
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				return super.onKeyDown(keyCode, event);
			}
			
			return super.onKeyDown(keyCode, event);
		}
		
		
		/**
		 * Runs on the worker thread. It picks groupth.txt when Utils.LOCALE is "th" in any case,
		 * otherwise group.txt, reads the file whole and splits it into groups.
		 */
		public void Load(){
			System.gc();  
			
	        
	        try {
	        	InputStream in = null;
	        	
	   			 if(Utils.LOCALE.equalsIgnoreCase("th")){
	   				 in = getAssets().open("groupth.txt");	
	   			 }else{
	   				in = getAssets().open("group.txt");
	   			 }
	   		 
	        	
				 	
				    
				    if(in!=null){
				    	
				    	// Bytes are collected in 100-byte chunks and decoded as UTF-8 only after
				    	// the whole file is read, so a multi-byte character split across two
				    	// chunks still decodes correctly.
				    	byte[] buffer = new byte[100];
				        ByteArrayOutputStream out = new ByteArrayOutputStream();
				        String s = "";
				        while(true){
				            int read = in.read(buffer);
				            if(read == -1){
				                break;
				            }
				            out.write(buffer,0,read);
				            
				        }
				        out.flush();
				        s =out.toString("UTF-8");
				        out.close();
				        in.close();
				        
				        // String.split drops trailing empty strings, so "A\nB\n" yields two
				        // groups, not three.
				        groups = s.split("\n");
				        
						in.close();  
				   }
	            } catch (Exception err) {
	            	err.printStackTrace();
	            }
	       
	        System.gc(); 
	        // The flag and the message follow the assignment of groups, and the message is
	        // delivered to handleMessage on the main thread.
	        loadfinish = true;
	        myHandle.sendMessage(myHandle.obtainMessage());
		}
		
		
		private  Runnable myThread = new Runnable(){
	        public void run() {
	      
	            Load();  
	        }
	    };
	    
	    
		public static boolean isEmpty(String s){ 
			if(s==null||s.equals("")){
				return true;
			}else{
				return false;
			}
		}
	   
	    
	    /**
	     * Built while the activity is constructed, so its messages run on the main thread's looper
	     * and the adapter is set there rather than on the loader thread.
	     */
	    Handler myHandle = new Handler(){
	    	 
			@Override
			public void handleMessage(Message msg) {
				
				if(loadfinish && listword != null){
					System.out.println("words size="+BUDDHA.this.groups.length);
					CustomAdapter adap = new CustomAdapter(BUDDHA.this);
					listword.setAdapter(adap);
				}
				
				
			}
	    	
	    };

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Returning false leaves every key event unconsumed.
			return false;
		}
		
		
		
		/**
		 * Serves rows directly from groups, so getCount and getItem follow whatever array groups
		 * currently holds.
		 */
		class CustomAdapter extends ArrayAdapter{
			
			Activity context;
			 
			 CustomAdapter(Activity context) {
	                super(context, R.layout.rowprefer, BUDDHA.this.groups);
	                this.context = context;
			   }
			 

			 public int getCount() {
			      return BUDDHA.this.groups.length;
			   }

			public Object getItem(int pos) {
			      return BUDDHA.this.groups[pos];
			   }

			public long getItemId(int pos) {
			      return pos;
			}
			
			
			  
			public View getView(final int pos, View convertView, ViewGroup parent) {
				 View row = convertView;
				
				     // Inflates a row only when no recycled one is passed in; a reused row just
				     // gets its title replaced.
				     if(row==null){
				    	 
		             LayoutInflater inflater = context.getLayoutInflater();
		            
		             row =inflater.inflate(R.layout.rowprefer, null);
				    }
				 
				    TextView title = (TextView)row.findViewById(R.id.title);
				    title.setText(BUDDHA.this.groups[pos]);
				    
					return row;
			  }
			

		}
	    
}
