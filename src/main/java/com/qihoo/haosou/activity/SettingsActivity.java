/*
 * A settings screen of six rows, each with its own listener, that also listens on the default bus
 * for UpdateEvents while it is alive.
 */
package com.qihoo.haosou.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.event.UpdateEvent;
import com.qihoo.haosou.subscribe.vertical.video.R;

public class SettingsActivity extends RowsActivity {
	/**
	 * Set by the code that starts a check the user asked for; onEvent clears it, so only the first
	 * answer after that request is shown.
	 */
	boolean isManualUpdateCheck = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addRow(getText(R.string.setting_clean_his), new SettingsCleanHistoryListener(this));
		addRow(getText(R.string.set_float_win), new SettingsFloatWinListener(this));
		addRow(getText(R.string.set_quick_search_switch), new SettingsQuickSearchListener(this));
		addRow(getText(R.string.set_mozi), new SettingsMoziListener(this));
		addRow(getText(R.string.function_introduce), new SettingsIntroListener(this));
		addRow(getText(R.string.check_update), new SettingsUpdateListener(this));
		// Registered in onCreate and unregistered in onDestroy, so the bus doesn't keep holding a
		// destroyed activity.
		QEventBus.getEventBus().register(this);
	}

	@Override
	protected void onDestroy() {
		QEventBus.getEventBus().unregister(this);
		super.onDestroy();
	}

	/** Tells the update result only for the check that the user asked for. */
	public void onEvent(UpdateEvent event) {
		if (!isManualUpdateCheck) return;
		isManualUpdateCheck = false;
		// When the server's name equals this app's version name, the toast says update_newest;
		// otherwise it names the server's version.
		Toast.makeText(this, event.versionName.equals(getString(R.string.app_version_name)) ? getString(R.string.update_newest)
				: getString(R.string.update_new_version, event.versionName), Toast.LENGTH_SHORT).show();
	}
}
