/*
 * Opens the bundled software statement HTML from the app assets in SettingWebInfoActivity from the
 * version screen, titled with the service agreement string.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

class VersionAgreementListener implements View.OnClickListener {
	final SettingVersionActivity activity;

	VersionAgreementListener(SettingVersionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
				.putExtra("title", activity.getResources().getString(R.string.service_agreement))
				.putExtra("url", "file:///android_asset/html/software_statement.html").start();
	}

}
