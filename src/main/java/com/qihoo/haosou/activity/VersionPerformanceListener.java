/*
 * Starts a performance test from the version screen's button. It resets the test singleton, stores
 * the trimmed query the user typed, opens BrowserActivity marked as coming from this app, then
 * posts a PerformanceTestEvent. Clicks from any other view id do nothing.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.PerformanceTest;
import com.qihoo.haosou.PerformanceTestEvent;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.util.IntentBuilder;

class VersionPerformanceListener  implements View.OnClickListener {
	final SettingVersionActivity activity;

	VersionPerformanceListener(SettingVersionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_performance_test:
			PerformanceTest.getInstance().reset();
			// The query is trimmed, so " abc " is stored as "abc".
			PerformanceTest.getInstance().setTestQuery(activity.performanceInput.getText().toString().trim());
			new IntentBuilder(v.getContext())
			.putExtra("intent_from_where", "intent_from_self")
			.setClass(BrowserActivity.class).start();
			// The event is posted after the browser start has been requested.
			QEventBus.getEventBus().post(new PerformanceTestEvent());
			break;
		default:
			break;
		}
	}

}
