/*
 * Opens the url extra in a full-screen WebView, titled by the title extra; subclasses such as
 * SettingWebInfoActivity behave the same way.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the "url" extra under the "title" extra. */
public class WebViewActivity extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		setContentView(webView = new WebView(this));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
