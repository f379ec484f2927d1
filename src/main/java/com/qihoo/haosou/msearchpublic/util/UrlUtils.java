/*
 * True only for a non-null string that the platform web URL pattern matches in full.
 */
package com.qihoo.haosou.msearchpublic.util;

import android.util.Patterns;

public class UrlUtils {
	public static boolean isValidUrl(String url) {
		return url != null && Patterns.WEB_URL.matcher(url).matches();
	}
}
