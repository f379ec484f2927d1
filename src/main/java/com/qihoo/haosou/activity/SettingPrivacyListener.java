/*
 * Opens the bundled privacy statement HTML from the app assets in SettingWebInfoActivity, titled
 * with the privacy statement string; the clicked view is not used.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

class SettingPrivacyListener implements View.OnClickListener {
	final SettingMultiModeActivity activity;

	SettingPrivacyListener(SettingMultiModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
			.putExtra("title", activity.getResources().getString(R.string.privacy_statement))
			.putExtra("url", "file:///android_asset/html/privacy_statement.html").start();
	}

}
