/*
 * Opens SettingMultiModeActivity with mode 8 and passes the set_mozi title as a string resource id
 * int, not as text.
 */
package com.qihoo.haosou.activity;

import android.content.Intent;
import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;

class SettingsMoziListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsMoziListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SettingMultiModeActivity.class);
		intent.putExtra("mode", 8);
		intent.putExtra("title", R.string.set_mozi);
		activity.startActivity(intent);
	}
}
