/*
 * Opens the bundled protection guide HTML from the app assets in SettingWebInfoActivity, titled
 * with the protect guide string, each time the view is clicked.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

/**
 * 手机保护指南监听类
 */
class SettingProtectGuideListener implements View.OnClickListener {
	final SettingMultiModeActivity activity;

	SettingProtectGuideListener(SettingMultiModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
				.putExtra("title", activity.getResources().getString(R.string.setting_protect_guide))
				.putExtra("url", "file:///android_asset/html/protect_guide.html")
				.start();
	}

}
