/*
 * Opens the bundled software statement HTML from the app assets in SettingWebInfoActivity, titled
 * with the service agreement string, each time the view is clicked.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

/**
 * 服务协议监听类
 */
class SettingServiceAgreementListener implements View.OnClickListener {
	final SettingMultiModeActivity activity;

	SettingServiceAgreementListener(SettingMultiModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
				.putExtra("title", activity.getResources().getString(R.string.service_agreement))
				.putExtra("url", "file:///android_asset/html/software_statement.html").start();
	}

}
