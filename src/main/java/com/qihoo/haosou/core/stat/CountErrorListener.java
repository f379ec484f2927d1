/*
 * A Volley error callback that reports failure to an optional count listener as empty text and
 * false.
 */
package com.qihoo.haosou.core.stat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qihoo.haosou._public._interface._ICountListener;

class CountErrorListener implements Response.ErrorListener {
	final StatSender sender;
	final _ICountListener listener;

	CountErrorListener(StatSender sender, _ICountListener listener) {
		this.sender = sender;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// With a null listener, the error goes unreported.
		if (listener != null) listener.OnFinished("", false);
	}
}
