/*
 * A Volley success callback that logs the count type and url in debug mode, then passes the
 * response and true to an optional listener.
 */
package com.qihoo.haosou.core.stat;

import com.android.volley.Response;
import com.qihoo.haosou._public._interface._ICountListener;
import com.qihoo.haosou.msearchpublic.util.AppLog;

class CountResponseListener implements Response.Listener<String> {
	final StatSender sender;
	final int type;
	final _ICountListener listener;
	final String url;

	CountResponseListener(StatSender sender, int type, _ICountListener listener, String url) {
		this.sender = sender;
		this.type = type;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void onResponse(String response) {
		AppLog.log("count " + type + " sent: " + url);
		// The log line comes first, so it is written even when there is no listener.
		if (listener != null) listener.OnFinished(response, true);
	}
}
