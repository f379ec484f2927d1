/*
 * Fixed service urls; the ones with %s are String.format templates, and the update url ends ready
 * for a value to be appended.
 */
package com.qihoo.haosou.config;

public class UrlConfig {
	public static final String FUNCTION_INTRODUCE_URL = "http://m.app.example/intro/%s.html";
	public static final String FLOAT_WIN_GUIDE_URL = "http://m.app.example/floatwin_guide.html";
	public static final String SEARCH_URL = "http://m.app.example/s?q=%s";
	public static final String UPDATE_URL = "http://update.app.example/update.json?auto=";
	public static final String PUSH_URL = "http://push.app.example/push.json";
}
