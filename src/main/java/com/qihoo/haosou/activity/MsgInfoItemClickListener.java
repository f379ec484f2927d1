/*
 * Handles a tap on a message row. It reads the row's link and shows a toast for an invalid URL;
 * otherwise it starts the push-service action intent with that URL, marks the row read through the
 * message content provider and finishes the activity. Marking the row read relies on the adapter's
 * row id matching the provider's _id.
 */
package com.qihoo.haosou.activity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.qihoo.haosou._public.db.MsgInfoProvider;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.msearchpublic.util.UrlUtils;
import com.qihoo.haosou.subscribe.vertical.video.R;

class MsgInfoItemClickListener implements AdapterView.OnItemClickListener {
	final MsgInfoActivity activity;

	MsgInfoItemClickListener(MsgInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list item at this position is the cursor, already moved to the tapped row.
		Cursor cursor = (Cursor) activity.listView.getItemAtPosition(position);
		String url = cursor.getString(activity.cursor.getColumnIndex("link"));
		
		if (!UrlUtils.isValidUrl(url))
		{
			Toast.makeText(activity,view.getContext().getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
			return ;
			
		}
		// This is an implicit action intent, and the URL extras are attached only when the URL is
		// non-empty.
		Intent intent = new Intent("com.qihoo.haosou.subscribe.vertical.video.pushservice");
		if (!TextUtils.isEmpty(url)){
			intent.putExtra("url", url);
			intent.putExtra("intent_from_where", "intent_from_self");

		}
		activity.startActivity(intent);

		// 已读标志
		try {
			// The adapter row id is appended to the provider URI and also repeated in the where
			// clause.
			Uri uri = ContentUris.withAppendedId(MsgInfoProvider.Uri, id);
			ContentValues values = new ContentValues();
			values.put("read", true);

			ContentResolver resolver = activity.getContentResolver();
			resolver.update(uri, values, "_id=" + id, null);

		} catch (Exception ex) {
			AppLog.info("MsgInfo", "update: disk io exception:" + ex);
		}

		// Finishing comes last, after the intent has started and the read flag has been written.
		activity.finish();
	}

}
