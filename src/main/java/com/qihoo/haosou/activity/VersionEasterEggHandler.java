/*
 * Runs when a message reaches the version screen's handler. If the activity has counted five or
 * more clicks, it turns on debug logging to a per-process file, sets the hidden-parts flag, posts
 * a DebugModeEvent on the SettingVersionActivity bus and reveals the hidden settings and
 * performance views. In every case it cancels the click timer and resets the count, so five clicks
 * must land before one message arrives.
 */
package com.qihoo.haosou.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.qihoo.haosou.QihooApplication;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.config.DebugConfig;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.msearchpublic.util.Log;
import com.qihoo.haosou.subscribe.vertical.video.R;

class VersionEasterEggHandler extends Handler{
	final SettingVersionActivity activity;

	VersionEasterEggHandler(SettingVersionActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		AppLog.debug("SettingVersionActivity", "click for " + activity.clickCount + " times");
		if(activity.clickCount >= 5)
		{
			//支持调试状态模式
        	String logPath = String.format("/sdcard/360cz/log/%s.log",QihooApplication.getInstance().getProcessName(activity).replaceAll(":", "-"));
        	// The file name is the process name with colons turned into dashes, so "app:remote"
        	// gives "app-remote.log".
        	Log.setLogFile(logPath);
        	AppLog.setDebugMode(true);
        	//show toast 
        	Toast.makeText(activity.getApplicationContext(), "日志已开启调试模式", Toast.LENGTH_LONG)
			.show();
        	
        	DebugConfig.sShowHideParts = true;
        	QEventBus.getEventBus("SettingVersionActivity").post(
					new DebugModeEvent());
        	activity.hiddenSettingView.setVisibility(View.VISIBLE);
        	activity.hiddenVersionView.setVisibility(View.VISIBLE);
        	activity.performanceInput.setVisibility(View.VISIBLE);
        	activity.performanceTestButton.setVisibility(View.VISIBLE);
			activity.findViewById(R.id.performance_title).setVisibility(View.VISIBLE);
			// Only this view may be null, so it is the only one checked.
			if(activity.optionalHiddenView != null) {
				activity.optionalHiddenView.setVisibility(View.VISIBLE);
			}
        	
		}
		// The reset happens whether or not debug mode was enabled, so each message starts a new
		// count.
		activity.clickTimer.cancel();
		activity.clickCount = 0;
		super.handleMessage(msg);
	}
}
