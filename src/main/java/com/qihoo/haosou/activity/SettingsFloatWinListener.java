/*
 * Opens SettingMultiModeActivity in mode 2 for the float-window setting; the title extra is passed
 * as a string resource id int, not as text.
 */
package com.qihoo.haosou.activity;

import android.content.Intent;
import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;

class SettingsFloatWinListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsFloatWinListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SettingMultiModeActivity.class);
		intent.putExtra("mode", 2);
		intent.putExtra("title",R.string.set_float_win);
		activity.startActivity(intent);
	}

}
