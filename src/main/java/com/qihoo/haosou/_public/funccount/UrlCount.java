/*
 * Builds a query string that identifies the device, the app version and the Android SDK level, and
 * reads the configured id from resources.
 */
package com.qihoo.haosou._public.funccount;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.qihoo.haosou.subscribe.vertical.video.R;

public class UrlCount {
	/** The user's device id, app version and Android version as query parameters. */
	public static String getUserInfoParam(Context context) {
		// The values are joined without encoding, giving m=<id>&v=<version>&os=<sdk>.
		return "m=" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
				+ "&v=" + context.getString(R.string.app_version_name) + "&os=" + Build.VERSION.SDK_INT;
	}

	public static String getConfigId(Context context) {
		return context.getString(R.string.config_id);
	}
}
