/*
 * Opens the bundled user improvement plan HTML from the app assets in SettingWebInfoActivity from
 * the user-help screen, titled with the experience string.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

/**
 * 用户体验改善计划监听类
 */
class UserHelpExperienceListener implements View.OnClickListener {
	final SettingUserHelpActivity activity;

	UserHelpExperienceListener(SettingUserHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new IntentBuilder(activity).setClass(SettingWebInfoActivity.class)
                .putExtra("title", activity.getResources().getString(R.string.experience))
                .putExtra("url", "file:///android_asset/html/user_improvement_plan.html").start();
	}

}
