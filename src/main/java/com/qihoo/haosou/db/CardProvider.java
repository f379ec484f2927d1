/*
 * Serves the cardjsontable table from DatabaseHelper's database through a ContentProvider. Two URI
 * forms are recognized: carddata for the whole table and carddata/# for a single row. Only delete
 * uses the URI to choose rows. Query and update apply the caller's selection to the whole table,
 * and insert always answers with a carddata/<rowid> URI. Query cursors watch the requested URI,
 * and insert and delete send change notifications.
 */
package com.qihoo.haosou.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou.msearchpublic.util.AppLog;

public class CardProvider extends ContentProvider {

	public final static Uri CONTENT_URI = Uri.parse("content://com.qihoo.haosou.subscribe.vertical.video.db.card.provider/carddata");
    public final static String AUTHORITY = "com.qihoo.haosou.subscribe.vertical.video.db.card.provider";

	private final static int CARDS = 1;
	private final static int CARD = 2;

	private final static UriMatcher MATCHER;

	private SQLiteDatabase sqlDB;
    private DatabaseHelper dbHelper;
	
	static{
		// URIs that match neither pattern return NO_MATCH, which makes delete throw.
		MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		MATCHER.addURI(AUTHORITY, "carddata", CARDS);
		MATCHER.addURI(AUTHORITY, "carddata/#", CARD);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int deleteCount;
		switch (MATCHER.match(uri)) {
		case CARDS:
			deleteCount = db.delete("cardjsontable", selection, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		case CARD:
			// Path segment 1 is the id after "carddata"; for example, .../carddata/7 with the
			// selection "type=?" becomes "type=? and _id=7".
			String value = "_id=" + uri.getPathSegments().get(1);
			if(selection != null && !"".equals(selection)) 
				value = selection + " and " + value;
			deleteCount = db.delete("cardjsontable", value, selectionArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			break;
		default:
			throw new IllegalArgumentException("Unkwon Uri:" + uri.toString());
		}
		return deleteCount;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		sqlDB = dbHelper.getWritableDatabase();
		// SQLiteDatabase.insert returns -1 on failure, and that is turned into an SQLException
		// below.
		long rowid = sqlDB.insert("cardjsontable", "", values);
		if (rowid > 0) {
			Uri recordUri = ContentUris.appendId(CONTENT_URI.buildUpon(), rowid).build();
			getContext().getContentResolver().notifyChange(recordUri, null);
			AppLog.logWithTag("yyy", "insert suceed:" + recordUri);
			return recordUri;
		}else {
			throw new SQLException("Failed to insert row into " + uri);
		}
	} 

	@Override
	public boolean onCreate() {
        // Only the helper is created here; each call opens its database through
        // getWritableDatabase or getReadableDatabase.
        dbHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {		
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		qb.setTables("cardjsontable");
		// The URI is not matched here, so an id in a carddata/# URI does not filter rows; callers
		// must filter through the selection.
		Cursor cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Like query, update ignores the URI and sends no change notification.
		int count = db.update("cardjsontable", values, selection, selectionArgs);
		return count;
	}

}
