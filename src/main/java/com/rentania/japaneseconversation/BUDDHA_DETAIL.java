/*
 * Lists the phrases of one lesson and lets the user mark them as favorites. onCreate reads the
 * groupname and 1-based index extras sent by BUDDHA, may request an interstitial, and starts a
 * thread that runs Load. Load parses lesson<index>.txt into words and posts to myHandle, so the
 * main thread attaches CustomAdapter. Each row shows a Word's key and mean with a star icon that
 * toggles the phrase in util. Tapping a row opens UI_DETAIL_BUDDHA, and the back key returns
 * RESULT_OK to the caller.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;

public class BUDDHA_DETAIL extends Activity implements View.OnClickListener ,AdapterView.OnItemClickListener,View.OnKeyListener{
	 
	
	 private static final int CLEAR = Menu.NONE+1;
	    private static final int EXIT = Menu.NONE+2; 
	   
	    myUserData util = null; 
	    
	    ListView listword = null;
	    /**
	     * Holds the parsed entries of the lesson file. Load replaces the whole array, and the
	     * adapter and findPosition read it.
	     */
	    Word[] words = null; 
	    int myProgress = 0;
	    int step = 1;
	    private ProgressDialog dialog;
	    boolean loadfinish = false;
	    private InterstitialAd mInterstitial;
	    
	    public static final int LOADCODE = 101;
	     
	    String groupname = "";
	    /**
	     * The 1-based lesson number from the caller; it stays 0 if no extras arrive, and Load then
	     * opens lesson0.txt.
	     */
	    int index = 0;
	    
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.group2);
	        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
	       
	        listword = (ListView)this.findViewById(R.id.listViewgroup);
	        
	        dialog = new ProgressDialog(this);
			
			dialog.setMessage("Search...");
			dialog.setCancelable(false);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setMax(100);
			
	        listword.setOnItemClickListener(this);
	        Bundle b = this.getIntent().getExtras();
			// Without extras, groupname stays "" and index stays 0.
			if(b!=null){
				groupname = b.getString("groupname");
				index = b.getInt("index");
			}
			
			// Create the interstitial.
		      mInterstitial = new InterstitialAd(this);
		      mInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		   
		      // Prepare the Interstitial Ad Listener
		      mInterstitial.setAdListener(new ToastAdListener(this) {
		    	 
				
				public void onAdLoaded() {
					super.onAdLoaded();
					System.out.println("Ad Loaded.");
					// show InterstitialAd
				     mInterstitial.show();
				}
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					System.out.println("Ad Failed to Load");
				}
			});
		      
		      // Load the interstitial only on every second opening
		      Utils.showadcount++;
		      // Utils.showadcount is static and shared across openings, so only every second
		      // opening requests an ad. For example, a step from 1 to 2 loads an ad, and a step
		      // from 2 to 3 does not.
		      if(Utils.showadcount%2 == 0){
		    	  System.out.println("load Ad");
		    	  
		    	  AdRequest adRequest = new AdRequest.Builder().build();
		          mInterstitial.loadAd(adRequest);
		          
		      }
			
			util = new myUserData(this);
	        // Load reads the asset off the main thread; util is created before this because
	        // CustomAdapter uses it once rows are shown.
	        Thread t = new Thread(){
	        	 
	        	public void run() {
	        		  Load();
	        	}
	        };
	        t.start();
	        listword.requestFocus();
	    }
	   
	   
	
	/**
	 * Scans words in order and selects the first entry whose key starts with str; with keys Hello
	 * and Help, "Hel" selects row 0. Returns false when words is null or nothing matches, and the
	 * selection is then left unchanged.
	 */
	public boolean findPosition(String str){
		boolean found = false;
		
		if(words!=null){
			 for(int i = 0;i<words.length;i++){
				 
				   if(words[i].key.startsWith(str))
				   {
					   listword.setSelection(i);
					   found = true;
					   break;
				   }
			  }
		 }
		
		return found;
	}
	    
	    
	    @Override
	    public void onDestroy(){
	    	
	    	if(words!=null){
	    		for(int i=0;i<words.length;i++){
	    			words[i] = null;
	    		}
	    		word = null;
	    	}
	    	
	    	listword = null;
	    	
			super.onDestroy();
	    }
	   
	  /*options menu*/
		@Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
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
	        	Intent myIntent = new Intent();
	        	myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	setResult(RESULT_OK, myIntent);
	        	finish();
	        	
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
		
		
		public static boolean isempty(String s){ 
			if(s==null||s.equals("")|| s.equals(" ") || s.equals("  ")||s.equalsIgnoreCase("null")){ 
				return true;
			}else{
				return false;
			}
		}
		
		Word word = null;
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		     
			// CustomAdapter.getItem returns the Word held in words at this position.
			word = (Word)listword.getItemAtPosition(position);
			
			if(word!=null){
				try {
					Intent i = new Intent().setClass(this, UI_DETAIL_BUDDHA.class);
					Bundle b = new Bundle();
					// The detail screen receives the phrase's key as title and its meaning as
					// mean.
					b.putString("title", word.key);
					b.putString("mean", word.mean);
					i.putExtras(b);
					startActivity(i);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
	
		}
		
		/**
		 * Back sets RESULT_OK with an empty intent and finishes; the key event is still passed on
		 * to the default handling afterwards.
		 */
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			 
			if(keyCode == KeyEvent.KEYCODE_BACK){
				System.out.println("key back detail");
				Intent myIntent = new Intent();
				setResult(RESULT_OK, myIntent);
				BUDDHA_DETAIL.this.finish();
			}
			 
			return super.onKeyDown(keyCode, event);
		}
		
		
		/**
		 * Reads lesson<index>.txt from assets in 100-byte chunks. It decodes the whole file as
		 * UTF-8 once, so a character split between chunks stays intact, and then builds one Word
		 * per line.
		 */
		public void Load(){
			System.gc();  
			 Vector<Word> v = new Vector();
	        String	filename = "";
	        try {
	        	InputStream in = null;
			 
				filename = "lesson"+index+".txt";
	        	
	        	
	        	in = getAssets().open(filename);
				    
				    if(in!=null){
				    	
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
				        
				        String[] lines = s.split("\n"); 
				          
				          if(lines!=null){
				        for(int i=0;i<lines.length;i++){
				        	String code="";
				        	String mean="";

				        	// Lines of five characters or fewer are skipped, such as an empty
				        	// line. Each longer line goes to Utils.getTagData with the eng and
				        	// japan tag pairs, and the two results become the Word's key and mean.
				        	if(lines[i]!=null&&lines[i].length()>5){
				        		
				        		code =  Utils.getTagData("<eng>", "</eng>", lines[i]);
				              
				        		mean = Utils.getTagData("<japan>", "</japan>", lines[i]); 
				        
				        		Word w = new Word(code,mean);
				        		v.add(w);

				        	}

				      }
				          }
				   }
				    in.close();
				   

	            } catch (Exception err) {
	            	err.printStackTrace();
	            }
	        
	        // The array is sized from the vector after the try block. If the asset cannot be
	        // opened, words becomes a zero-length array and the list shows no rows.
	        words = new Word[v.size()]; 
	        v.copyInto(words);
	        v.clear();
	       
	        System.gc(); 
	        // The flag and the message follow the assignment of words, and handleMessage runs on
	        // the main thread.
	        loadfinish = true;
	        myHandle.sendMessage(myHandle.obtainMessage());
		}
		
		
		 
		public static boolean isEmpty(String s){ 
			if(s==null||s.equals("")){
				return true;
			}else{
				return false;
			}
		}
	   
	    
	    /**
	     * Built with the activity, so handleMessage runs on the main thread. It skips the adapter
	     * when onDestroy has already cleared listword.
	     */
	    Handler myHandle = new Handler(){
	    	 
			@Override
			public void handleMessage(Message msg) {
				
				if(loadfinish && listword != null){
					System.out.println("words size="+BUDDHA_DETAIL.this.words.length);
					CustomAdapter adap = new CustomAdapter(BUDDHA_DETAIL.this);
					listword.setAdapter(adap);
				}
				
				
			}
	    	
	    };

		/**
		 * Key events passed to this listener get the same back handling as onKeyDown; returning
		 * false leaves the event unconsumed.
		 */
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				System.out.println("key back detail");
				Intent myIntent = new Intent();
				setResult(RESULT_OK, myIntent);
				BUDDHA_DETAIL.this.finish();
				
			}
			
			return false;
		}
		
		
		
		class CustomAdapter extends ArrayAdapter{
			
			Activity context;
			 
			 CustomAdapter(Activity context) {
	                super(context, R.layout.list_row, BUDDHA_DETAIL.this.words);
	                this.context = context;
			   }
			 

			 public int getCount() {
			      return BUDDHA_DETAIL.this.words.length;
			   }

			public Object getItem(int pos) {
			      return BUDDHA_DETAIL.this.words[pos];
			   }

			public long getItemId(int pos) {
			      return pos;
			}
			
			
			  
			public View getView(final int pos,  View convertView, ViewGroup parent) {
				 View row = convertView;
				
				     if(row==null){
				    	 
		             LayoutInflater inflater = context.getLayoutInflater();
		            
		             row =inflater.inflate(R.layout.list_row, null);
				    }
				 
				    // Captured as final for the click listener below. Because the listener is
				    // replaced on every bind, a recycled row always acts on the key of its current
				    // position.
				    final String	word  = words[pos].key;
				    
				    TextView title = (TextView)row.findViewById(R.id.title);
				    title.setText(BUDDHA_DETAIL.this.words[pos].key);
				    
				    

				    TextView mean = (TextView)row.findViewById(R.id.mean);
				    mean.setText(BUDDHA_DETAIL.this.words[pos].mean);
				    
				    
				    final ImageView img = (ImageView)row.findViewById(R.id.imgfavoriteicon);
				    
	    	     	// The icon shows util's favorite state for this key each time the row is
	    	     	// bound.
	    	     	if(util.isFavorite(word)){
	    	    		img.setImageResource(R.drawable.favoriteyellow48);
	    	    	}else{
	    	    		img.setImageResource(R.drawable.favoritesglay);
	    	    	}
				    
				    img.setOnClickListener(new View.OnClickListener(){
			    	     
			   	    	  // Toggles the favorite and swaps the icon directly, without notifying
			   	    	  // the adapter. Removal goes by key alone, while adding stores both key
			   	    	  // and mean.
			   	    	  public void onClick(View v) {
			    	    	  if(util.isFavorite(word)){
			    	    		  util.deleteFavorite(word, BUDDHA_DETAIL.this);
			    	    		  img.setImageResource(R.drawable.favoritesglay);
			    	    	  }else{
			    	    		  util.addFavorite(BUDDHA_DETAIL.this.words[pos].key, BUDDHA_DETAIL.this.words[pos].mean);
			    	    		  img.setImageResource(R.drawable.favoriteyellow48);
			    	    	 }
			    	    	  
			   	    	  }
				    });
				    
					return row;
			  }
			

		}
	    

}
