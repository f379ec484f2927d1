/*
 * Opens the app's SQLite file at schema version 1 and, on first open, creates its three tables:
 * card JSON, messages and search history.
 */
package com.qihoo.haosou._public.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	public DatabaseHelper(Context context) {
		super(context, "app.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE cardjsontable (_id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
		// read defaults to 0, so a row inserted without it counts as unread.
		db.execSQL("CREATE TABLE msginfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, snippet TEXT, date INTEGER, read INTEGER DEFAULT 0, link TEXT)");
		// BrowserActivity stores the query text here, with the time in milliseconds.
		db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, query TEXT, date INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
