/*
 * Exposes the msginfo table through a ContentProvider. A uri with an extra path segment narrows a
 * query, update or delete to that row id by adding an _id=? clause and the id as its argument.
 * Every write notifies observers of the base uri, and every query cursor watches that same uri, so
 * lists built on this provider hear of any change.
 */
package com.qihoo.haosou._public.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

/** The msginfo table: all rows, or one by the id appended to the uri. */
public class MsgInfoProvider extends ContentProvider {
	/**
	 * The base uri has one path segment; appending an id gives two, which byId reads as a
	 * single-row request.
	 */
	public static final android.net.Uri Uri = android.net.Uri.parse("content://com.qihoo.haosou.subscribe.vertical.video.msginfo/msginfo");
	private DatabaseHelper helper;

	@Override
	public boolean onCreate() {
		helper = new DatabaseHelper(getContext());
		return true;
	}

	private static boolean byId(Uri uri) {
		// For example, .../msginfo/7 has the segments msginfo and 7, a size of 2, so it is treated
		// as by id.
		return uri.getPathSegments().size() > 1;
	}

	private static String where(Uri uri, String selection) {
		// concatenateWhere keeps the caller's selection and adds the id test to it, so both must
		// match.
		return byId(uri) ? DatabaseUtils.concatenateWhere(selection, "_id=?") : selection;
	}

	private static String[] args(Uri uri, String[] selectionArgs) {
		// The id goes last, to match the ? that where adds last.
		return byId(uri) ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { uri.getLastPathSegment() }) : selectionArgs;
	}

	private void changed() {
		getContext().getContentResolver().notifyChange(Uri, null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = helper.getReadableDatabase().query("msginfo", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
		// Registers the base uri, not the request uri, so a single notifyChange from any write
		// reaches every open cursor.
		cursor.setNotificationUri(getContext().getContentResolver(), Uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The request uri is ignored here; the row always goes into msginfo.
		long id = helper.getWritableDatabase().insert("msginfo", null, values);
		changed();
		// Returns .../msginfo/<new id> to the caller.
		return ContentUris.withAppendedId(Uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().update("msginfo", values, where(uri, selection), args(uri, selectionArgs));
		changed();
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = helper.getWritableDatabase().delete("msginfo", where(uri, selection), args(uri, selectionArgs));
		changed();
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
