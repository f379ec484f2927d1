/*
 * Opens the feature-introduction page in WebViewActivity, building its URL from a UrlConfig format
 * string and the app version name.
 */
package com.qihoo.haosou.activity;

import android.content.Intent;
import android.view.View;

import com.qihoo.haosou.config.UrlConfig;
import com.qihoo.haosou.subscribe.vertical.video.R;

class SettingsIntroListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsIntroListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Dots become underscores, so "1.2.3" becomes "1_2_3" before it is formatted into the URL.
		String version = v.getContext().getString(R.string.app_version_name).replaceAll("\\.", "_");
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", String.format(UrlConfig.FUNCTION_INTRODUCE_URL, version));
		intent.putExtra("title",
				activity.getResources().getString(R.string.function_introduce));
		activity.startActivity(intent);
	}

}
