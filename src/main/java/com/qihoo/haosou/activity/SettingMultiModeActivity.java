/*
 * A settings screen, titled by the title extra, that lists privacy, protection-guide and agreement
 * rows, with a float-window guide row first when mode is 2.
 */
package com.qihoo.haosou.activity;

import android.os.Bundle;

import com.qihoo.haosou.config.UrlConfig;
import com.qihoo.haosou.subscribe.vertical.video.R;

public class SettingMultiModeActivity extends RowsActivity {
	int mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title extra is a string resource id and defaults to the app name.
		setTitle(getIntent().getIntExtra("title", R.string.app_name));
		// The mode defaults to 0, and only the value 2 changes which rows appear.
		mode = getIntent().getIntExtra("mode", 0);
		if (mode == 2) {
			addRow(getText(R.string.setting_floatwin_guide_title), new FloatWinGuideListener(this, UrlConfig.FLOAT_WIN_GUIDE_URL, getResources()));
		}
		addRow(getText(R.string.privacy_statement), new SettingPrivacyListener(this));
		addRow(getText(R.string.setting_protect_guide), new SettingProtectGuideListener(this));
		addRow(getText(R.string.service_agreement), new SettingServiceAgreementListener(this));
	}
}
