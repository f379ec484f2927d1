/*
 * Contract for code that may take over a subscribe url from the browser.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;

import java.util.Map;

interface UrlInterceptor {
	/** True when the url in params (key "__rawData") is taken. */
	boolean handleSubscribe(Map<String, String> params, Activity activity);
}
