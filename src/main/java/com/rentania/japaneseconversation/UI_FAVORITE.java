/*
 * Lists the words stored in the local word table and lets the user open or remove each one. Every
 * onResume reloads the array from myUserData and sets a fresh adapter, so removals show up when
 * the screen returns. The activity's items field is shared with the inner adapter, which reads it
 * directly for both the count and the row text. Tapping a row sends its text to the detail screen,
 * and tapping a row's icon deletes that word and reloads.
 */
package com.rentania.japaneseconversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class UI_FAVORITE extends Activity implements AdapterView.OnItemClickListener {
	boolean error = false;
	String txt = "";
	Word[] items = null;	
	ListView listview = null;
	String groupid = "";
	myUserData util = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite);
		
		listview = (ListView) findViewById(R.id.listView1);
		listview.setOnItemClickListener(this);
		util = new myUserData(this);
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	public void onResume() {
		loadFavorite();
		super.onResume();
		
	}
	
	public void loadFavorite(){
		if(util == null){
			util = new myUserData(this);
		}
		items = null;
		// myUserData returns an empty array, not null, when the table has no rows or the query
		// fails, so getCount can always read its length.
		items = util.loadFavorite(this);
		
		// The adapter must be built after items is assigned, because the constructor hands the
		// current array to ArrayAdapter and getView reads the field.
		CustomAdapter adap = new CustomAdapter(this);
		listview.setAdapter(adap);
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int index, long id) {
		// Title and meaning are read back from the tapped row's labels rather than from items, so
		// they match what the row shows.
		TextView lbltitle = (TextView) v.findViewById(R.id.title);
		String title = lbltitle.getText().toString();
		TextView lblmean = (TextView) v.findViewById(R.id.mean);
		String mean = lblmean.getText().toString();
		Intent intent = new Intent().setClass(this, UI_DETAIL_BUDDHA.class);
		Bundle parameter = new Bundle();
		parameter.putString("title", title);
		parameter.putString("mean", mean);
		intent.putExtras(parameter);
		startActivity(intent);
		
		title = null;
		mean = null;
		intent = null;
		parameter = null;
		lbltitle = null;
	}
		
	class CustomAdapter extends ArrayAdapter {
		Activity context = null;
		
		CustomAdapter(Activity context) {
			super(context, R.layout.list_row, items);
			this.context = context;
		}
		
		public int getCount() {
			return items.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(final int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				LayoutInflater li = context.getLayoutInflater();
				row = li.inflate(R.layout.list_row, null);
			}
			TextView title = (TextView) row.findViewById(R.id.title);
			title.setText(items[position].key);
			TextView mean = (TextView) row.findViewById(R.id.mean);
	        mean.setText(items[position].mean);
	        final ImageView img = (ImageView) row.findViewById(R.id.imgfavoriteicon);
	        img.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// position is captured per bind; a recycled row gets a new listener on each
					// getView, so the click always deletes the word currently shown.
					util.deleteFavorite(items[position].key, UI_FAVORITE.this);
					img.setImageResource(R.drawable.favoritesglay);
					loadFavorite();
				}
	        });
	        return (row);
		}
	}	
}
