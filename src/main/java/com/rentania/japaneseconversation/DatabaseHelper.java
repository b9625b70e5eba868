/*
 * Creates one thaidict table the first time the database is opened, with an autoincrement id, word
 * and meaning text columns and an integer favorite flag; upgrades do nothing.
 */
package com.rentania.japaneseconversation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database that holds the "thaidict" table used by myUserData.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "userdata.db";
	/**
	 * While the version stays 1, onUpgrade never runs; raising it would call the empty onUpgrade
	 * and keep the old table as it is.
	 */
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table thaidict (" + myUserData.COLUMN_ID + " integer primary key autoincrement, "
				+ myUserData.COLUMN_WORDS + " text, " + myUserData.COLUMN_MEAN + " text, favorite integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
