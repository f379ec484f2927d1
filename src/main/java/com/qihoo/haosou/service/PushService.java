/*
 * Started service that queues one request for the push message list and, on success, inserts each
 * entry into the message provider as an unread row stamped with the current time. It stops itself
 * with its own start id on both success and error, and asks not to be restarted if it is killed.
 */
package com.qihoo.haosou.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.toolbox.JsonArrayRequest;
import com.qihoo.haosou._public.db.MsgInfoProvider;
import com.qihoo.haosou._public.http.HttpManager;
import com.qihoo.haosou.config.UrlConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fetches the push messages and stores each as an unread message dated now. */
public class PushService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		HttpManager.getInstance().addToRequestQueue(new JsonArrayRequest(UrlConfig.PUSH_URL, (JSONArray messages) -> {
			for (int i = 0; i < messages.length(); i++) {
				JSONObject message = messages.optJSONObject(i);
				ContentValues values = new ContentValues();
				// optString turns a missing key into an empty string, so a message without a title
				// still inserts.
				for (String key : new String[] { "title", "snippet", "link" }) values.put(key, message.optString(key));
				values.put("date", System.currentTimeMillis());
				values.put("read", 0);
				getContentResolver().insert(MsgInfoProvider.Uri, values);
			}
			stopSelf(startId);
		}, error -> stopSelf(startId)));
		return START_NOT_STICKY;
	}
}
