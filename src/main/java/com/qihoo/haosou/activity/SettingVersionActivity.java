/*
 * Shows the version row, the statement rows, and hidden rows for debug mode, the package name and
 * a performance test. Clicks on the version row are counted: the first one starts a two-second
 * timer, and when it fires a message goes to VersionEasterEggHandler, which was built with this
 * activity. The hidden views are fields, so they stay reachable after onCreate.
 */
package com.qihoo.haosou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.qihoo.haosou.subscribe.vertical.video.R;

import java.util.Timer;
import java.util.TimerTask;

public class SettingVersionActivity extends RowsActivity {
	/**
	 * Counts clicks on the version row; a click starts a new timer only while the count is 0.
	 */
	int clickCount = 0;
	Timer clickTimer;
	View hiddenSettingView;
	View hiddenVersionView;
	View optionalHiddenView;
	EditText performanceInput;
	Button performanceTestButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final VersionEasterEggHandler handler = new VersionEasterEggHandler(this);
		// The first click starts the timer; the handler then looks at how many clicks came.
		addRow(getString(R.string.version_label) + getString(R.string.app_version_name), v -> {
			// Post-increment: the first click sees 0 and starts the timer, while later clicks only
			// add to the count.
			if (clickCount++ == 0) {
				clickTimer = new Timer();
				clickTimer.schedule(new TimerTask() {
					public void run() {
						// This runs on the Timer's own thread; sendEmptyMessage passes the work on
						// to the handler's thread.
						handler.sendEmptyMessage(0);
					}
				}, 2000);
			}
		});
		addRow(getText(R.string.service_agreement), new VersionAgreementListener(this));
		addRow(getText(R.string.privacy_statement), new VersionPrivacyListener(this));
		addRow(getText(R.string.setting_protect_guide), new VersionProtectGuideListener(this));
		hiddenSettingView = addRow(getText(R.string.debug_mode), null);
		hiddenVersionView = addRow(getPackageName(), null);
		// The id lets the loop below find this row with findViewById.
		addRow(getText(R.string.performance_test), null).setId(R.id.performance_title);
		rows.addView(performanceInput = new EditText(this));
		rows.addView(performanceTestButton = new Button(this));
		performanceTestButton.setId(R.id.btn_performance_test);
		performanceTestButton.setText(R.string.performance_test);
		performanceTestButton.setOnClickListener(new VersionPerformanceListener(this));
		// All five views start out gone; findViewById already finds the row here because the rows
		// are in the content view.
		for (View view : new View[] { hiddenSettingView, hiddenVersionView, findViewById(R.id.performance_title), performanceInput, performanceTestButton }) {
			view.setVisibility(View.GONE);
		}
	}
}
