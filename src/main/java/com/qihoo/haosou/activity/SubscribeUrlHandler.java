/*
 * Intercepts raw URLs that carry the subscribe load-url prefix. It strips the prefix, posts a
 * SubscribeEvent, then posts a sticky SubscribeUrlEvent asking for the remainder to open in a new
 * tab. It returns true only when that path completes, and returns false for a null activity.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;

import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.event.SubscribeEvent;
import com.qihoo.haosou.event.SubscribeUrlEvent;
import com.qihoo.haosou.view.searchview.UrlOpenMode;

import java.util.Map;

class SubscribeUrlHandler implements UrlInterceptor {
	final SubscribeHost owner;

	SubscribeUrlHandler(SubscribeHost host) {
		this.owner = host;
	}

	@Override
	public boolean handleSubscribe(Map<String, String> params, Activity activity) {
		if (activity == null)
			return false;
		boolean handle = false;
		// The raw URL comes from the "__rawData" entry of the params map.
		String url = params.get("__rawData");
		if (url.contains("msoapp_subscribe://loadurl?url=")) {
			try {
				// For example, the prefix followed by "abc" leaves "abc".
				url = url.substring("msoapp_subscribe://loadurl?url=".length());
				QEventBus.getEventBus().post(new SubscribeEvent());
				// A sticky post lets a subscriber that registers later still receive the URL.
				QEventBus.getEventBus().postSticky(
						new SubscribeUrlEvent(url,
								UrlOpenMode.newTab));
				// An exception before this line leaves handle false, so the caller sees the URL as
				// unhandled.
				handle = true;
			} catch (Exception ex) {
			}
		}
		return handle;
	}
}
