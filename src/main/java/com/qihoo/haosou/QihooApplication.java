/*
 * Stores the running Application in a static field during onCreate, so code with no Context at
 * hand, such as HttpManager's request queue, can still reach it. It also finds the current
 * process's name among the running processes.
 */
package com.qihoo.haosou;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public class QihooApplication extends Application {
	private static QihooApplication instance;

	public static QihooApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		instance = this;
	}

	/** This process's name, or the package name when the running processes don't list it. */
	public String getProcessName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am.getRunningAppProcesses() != null) {
			for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
				if (info.pid == Process.myPid()) return info.processName;
			}
		}
		return context.getPackageName();
	}
}
