/*
 * Reads the active connection from ConnectivityManager and reduces it to a short label, so any
 * active type other than Wi-Fi is reported as "mobile".
 */
package com.qihoo.haosou.msearchpublic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	/** "wifi", "mobile", or "none" without a network. */
	public static String getNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info == null ? "none" : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}
}
