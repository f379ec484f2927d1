package com.qihoo.haosou.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.qihoo.haosou.PerformanceTest;
import com.qihoo.haosou.PerformanceTestEvent;
import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.config.UrlConfig;
import com.qihoo.haosou.event.SubscribeUrlEvent;

public class BrowserActivity extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(webView = new WebView(this));
		webView.setWebViewClient(new SubscribeHost(this));
		// The launch intent goes through the same path as later intents.
		onNewIntent(getIntent());
		// registerSticky also delivers a SubscribeUrlEvent that was posted before this activity
		// existed.
		QEventBus.getEventBus().registerSticky(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// With no url extra, the page stays as it is.
		if (intent.getStringExtra("url") != null) webView.loadUrl(intent.getStringExtra("url"));
	}

	@Override
	protected void onDestroy() {
		QEventBus.getEventBus().unregister(this);
		super.onDestroy();
	}

	public void onEvent(SubscribeUrlEvent event) {
		// The event is removed first, so the same url isn't delivered again to the next subscriber
		// that registers.
		QEventBus.getEventBus().removeStickyEvent(event);
		webView.loadUrl(event.url);
	}

	public void onEvent(PerformanceTestEvent event) {
		search(PerformanceTest.getInstance().getTestQuery());
	}

	/** Loads the search page for the query and stores the query in the search history. */
	void search(String query) {
		// The query is uri-encoded before it fills the %s in SEARCH_URL; for example, "a b"
		// becomes a%20b.
		webView.loadUrl(String.format(UrlConfig.SEARCH_URL, Uri.encode(query)));
		ContentValues values = new ContentValues();
		values.put("query", query);
		values.put("date", System.currentTimeMillis());
		// Every call opens a new helper; the row's _id is what orders the history that
		// FloatWindowHelper shows.
		new DatabaseHelper(this).getWritableDatabase().insert("history", null, values);
	}
}
