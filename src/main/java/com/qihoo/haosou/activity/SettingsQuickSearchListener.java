/*
 * Opens SettingMultiModeActivity in mode 3 for the quick-search switch; the title extra is passed
 * as a string resource id int, not as text.
 */
package com.qihoo.haosou.activity;

import android.content.Intent;
import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;

class SettingsQuickSearchListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsQuickSearchListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SettingMultiModeActivity.class);
		intent.putExtra("mode", 3);
		intent.putExtra("title",R.string.set_quick_search_switch);
		activity.startActivity(intent);
	}

}
