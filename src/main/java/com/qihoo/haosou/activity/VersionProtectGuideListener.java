/*
 * Opens the bundled protection guide HTML from the app assets in SettingWebInfoActivity from the
 * version screen, titled with the protect guide string.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

class VersionProtectGuideListener implements View.OnClickListener {
	final SettingVersionActivity activity;

	VersionProtectGuideListener(SettingVersionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
				.putExtra("title", activity.getResources().getString(R.string.setting_protect_guide))
				.putExtra("url", "file:///android_asset/html/protect_guide.html").start();
	}

}
