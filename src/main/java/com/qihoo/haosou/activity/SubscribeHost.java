package com.qihoo.haosou.activity;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;

/** The browser's WebViewClient: hands each msoapp_subscribe:// url to its SubscribeUrlHandler. */
class SubscribeHost extends WebViewClient {
	final Activity activity;
	final UrlInterceptor interceptor = new SubscribeUrlHandler(this);

	SubscribeHost(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Other urls return false, so the WebView loads them itself; a subscribe url that the
		// handler declines loads as well.
		return url.startsWith("msoapp_subscribe://") && interceptor.handleSubscribe(Collections.singletonMap("__rawData", url), activity);
	}
}
