/*
 * A help screen with two rows, the service agreement and experience, each handled by its own
 * listener.
 */
package com.qihoo.haosou.activity;

import android.os.Bundle;

import com.qihoo.haosou.subscribe.vertical.video.R;

public class SettingUserHelpActivity extends RowsActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addRow(getText(R.string.service_agreement), new UserHelpAgreementListener(this));
		addRow(getText(R.string.experience), new UserHelpExperienceListener(this));
	}
}
