/*
 * Wraps the local SQLite table thaidict, whose rows hold an _id, a word, its meaning and a
 * favorite flag. Each method reopens the database through DatabaseHelper when the field is null.
 * Most of them close it and null the field once done, so the next call opens it again. execute and
 * insertWord leave it open until closeDatabase or another method closes it. Read errors are
 * printed and turned into empty or default results rather than thrown.
 */
package com.rentania.japaneseconversation;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.Vector;

public class myUserData {
	private DatabaseHelper dbHelper;
	private SQLiteDatabase database;
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_WORDS = "words";
	public static final String COLUMN_MEAN = "mean";

	public myUserData(Context ctx) {
		dbHelper = new DatabaseHelper(ctx);
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Returns str unchanged if encoding throws.
	 */
	public static String encode(String str) {
		try {
			str = URLEncoder.encode(str, "UTF-8");
		} catch (Exception err) {
			err.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Finds the first row whose word equals key exactly and returns it with its flag, or null when
	 * none matches or the query fails.
	 */
	public WordObject searchWord(final String key){
		WordObject words = null;
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		try{ 
			String sql = "select * from thaidict"; 
			sql += " where " + COLUMN_WORDS + "=?";
			System.out.println(sql);
			Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(key) });
			if(cursor.moveToNext()) {
				String word = cursor.getString(cursor.getColumnIndex(COLUMN_WORDS));
				String mean = cursor.getString(cursor.getColumnIndex(COLUMN_MEAN));
				int favorite = cursor.getInt(cursor.getColumnIndex("favorite"));
				int id = cursor.getInt(cursor.getColumnIndex(COLUMN_ID));
				words = new WordObject(id, word, mean, favorite);
				word =null;
				mean = null;
			}
			cursor.close();
			cursor = null;
			database.close();
			database = null;
			sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
		return(words);
	}
	
	/**
	 * Builds a dialog in code, with the text above an OK button that dismisses it; ctx must be
	 * able to host a dialog, such as an activity.
	 */
	public static void showInfoDialog(final String str, final Context ctx) {
		final Dialog dialog = new Dialog(ctx);
		
		LinearLayout layout = new LinearLayout(ctx);
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		
		TextView lblinfo = new TextView(ctx);
		lblinfo.setMinLines(3);
		lblinfo.setText(str);
		
		Button btnOK = new Button(ctx);
		btnOK.setText("OK");
		btnOK.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
			
		});
		
		layout.addView(lblinfo);
		layout.addView(btnOK);
		
		dialog.setContentView(layout);
		dialog.setTitle("Info");
		dialog.show();
		
	}

	/**
	 * True for null or the empty string; whitespace counts as content.
	 */
	public static boolean isEmpty(final String str) {
		boolean re = false;
		if (str == null) {
			re = true;
		} else if (str.equals("")) {
			re = true;
		}
		return re;
	}

	/**
	 * All words in ascending order; an empty array when there are no rows or on error.
	 */
	public String[] loadWord() {
		if(database == null){
			database = dbHelper.getWritableDatabase();
		}
		Vector<String> v = new Vector<String>();
		try{ 
		String sql = "select " + COLUMN_WORDS + " from thaidict where 1";
		sql += " order by " + COLUMN_WORDS + " asc";
		System.out.println(sql);
		Cursor cursor = database.rawQuery(sql, null);
		String obj = "";
		while (cursor.moveToNext()) {
			obj = cursor.getString(cursor.getColumnIndex(COLUMN_WORDS));
			v.add(obj);
			obj = null;
		}
		cursor.close();
		cursor = null;
		obj = null;
		database.close();
		database = null;
		sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
		return (v.toArray(new String[v.size()]));
	}
	
	/**
	 * Prefix match: the LIKE pattern is word followed by %, so "kon" returns "konnichiwa" and any
	 * other word starting with "kon", sorted ascending.
	 */
	public String[] loadWord(String word) {
		if(database == null){
			database = dbHelper.getWritableDatabase();
		}
		Vector<String> v = new Vector<String>();
		try{ 
		String sql = "select " + COLUMN_WORDS + " from thaidict where " + COLUMN_WORDS + " like ?";
		sql += " order by " + COLUMN_WORDS + " asc";
		System.out.println(sql);
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(word) + "%" });
		String obj = "";
		while (cursor.moveToNext()) {
			obj = cursor.getString(cursor.getColumnIndex(COLUMN_WORDS));
			v.add(obj);
			obj = null;
		}
		cursor.close();
		cursor = null;
		obj = null;
		database.close();
		database = null;
		sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
		return (v.toArray(new String[v.size()]));
	}
	
	/**
	 * True when any row has exactly this word, whatever its favorite column holds; single quotes
	 * are doubled, so "it's" becomes 'it''s' in the SQL.
	 */
	public boolean isFavorite(String word) {
		boolean re = false;
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		String key = word.replaceAll("'", "''");
		try{ 
			String sql = "select * from thaidict";
			sql += " where " + COLUMN_WORDS + "='" + key + "'";
			System.out.println(sql);
			Cursor cursor = database.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				re = true;
				break;
			}
			cursor.close();
			cursor = null;
			database.close();
			database = null;
			sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
		return(re);
	}
	
	/**
	 * Returns every row of the table as a Word, not only rows with favorite set; ctx is used only
	 * to rebuild the helper if it is missing.
	 */
	public Word[] loadFavorite(Context ctx) {
		if(database==null){
			if(dbHelper == null){
				dbHelper = new DatabaseHelper(ctx);
			}
			database = dbHelper.getWritableDatabase();
		}
		Vector<Word> v = new Vector<Word>();
		try{ 
			String sql = "select * from thaidict";
			System.out.println(sql);
			Cursor cursor = database.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				String word = cursor.getString(cursor.getColumnIndex(COLUMN_WORDS));
				String mean = cursor.getString(cursor.getColumnIndex(COLUMN_MEAN));
				Word w = new Word(word, mean);
				v.add(w);
			}
			cursor.close();
			cursor = null;
			database.close();
			database = null;
			sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
		return(v.toArray(new Word[v.size()]));
	}
	
	/**
	 * Runs the statement as given and lets SQL errors propagate; the connection stays open
	 * afterwards.
	 */
	public void execute(String sql) {
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		database.execSQL(sql);
	}
	
	/**
	 * Inserts with favorite 0 and leaves the database open, unlike addFavorite, which inserts with
	 * 1 and closes it.
	 */
	public void insertWord(final String word, final String mean) {
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		ContentValues values = new ContentValues();
		values.put(COLUMN_WORDS, word);
		values.put(COLUMN_MEAN, mean);
		values.put("favorite", 0);
		database.insert("thaidict", null, values);
	}
	
	/**
	 * Each call inserts a new row; this code does not check for an existing row with the same
	 * word.
	 */
	public void addFavorite(final String word, final String mean) {
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		try{ 
			ContentValues values = new ContentValues();
			values.put(COLUMN_WORDS, word);
			values.put(COLUMN_MEAN, mean);
			values.put("favorite", 1);
			database.insert("thaidict", null, values);
			database.close();
			database = null;
		} catch (Exception err){
			err.printStackTrace();
		}
	}
	
	/**
	 * Removes every row with this word, with quotes doubled as in isFavorite; ctx is used only to
	 * rebuild the helper if it is missing.
	 */
	public void deleteFavorite(final String word, Context ctx) {
		if(database==null){
			if(dbHelper == null){
				dbHelper = new DatabaseHelper(ctx);
			}
			database = dbHelper.getWritableDatabase();
		}
		String key = word.replaceAll("'", "''");
		try{ 
			String sql = "delete from thaidict";
			sql += " where " + COLUMN_WORDS + "='" + key + "'";
			System.out.println(sql);
			database.execSQL(sql);
			database.close();
			database = null;
			sql = null;
		} catch (Exception err){
			err.printStackTrace();
		}
	}
	
	/**
	 * Counts the rows in the table: true when the count is 0 or the query fails, false when at
	 * least one row exists.
	 */
	public boolean isWordEmpty(Context ctx) {
		boolean re = true;
		if(database==null){
			database = dbHelper.getWritableDatabase();
		}
		try{ 
			String sql = "select count("+COLUMN_ID+") as cc from thaidict";
			Cursor cursor = database.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int cc = cursor.getInt(cursor.getColumnIndex("cc"));
				if (cc > 0) {
					re = false;
				}
			}
			cursor.close();
			cursor = null;
			closeDatabase();
		} catch (Exception err){
			err.printStackTrace();
		}
		return(re);
	}
	
	/**
	 * Does nothing when the database is already closed, so it can be called after any other
	 * method.
	 */
	public void closeDatabase() {
		if(database != null) {
			database.close();
			database = null;
		}
	}

}
