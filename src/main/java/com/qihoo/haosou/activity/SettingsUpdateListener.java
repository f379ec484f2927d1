/*
 * Starts an update check and shows a checking toast. The activity's isManualUpdateCheck flag is
 * set before checkUpdate(false), so it is already true when the check begins.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.update.PullDataManager;
import com.qihoo.haosou.util.ToastUtil;

class SettingsUpdateListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsUpdateListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.isManualUpdateCheck = true;
        PullDataManager.getInstance().checkUpdate(false);
        ToastUtil.show(activity, R.string.update_checking);
	}

}
