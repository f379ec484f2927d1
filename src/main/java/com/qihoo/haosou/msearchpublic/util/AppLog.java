/*
 * Sends four kinds of log call to one print step at different priorities; log uses the tag AppLog
 * at verbose level.
 */
package com.qihoo.haosou.msearchpublic.util;

/** Logs only in debug mode: to android.util.Log, and to Log's file once one is set. */
public class AppLog {
	/**
	 * Off by default, so nothing is printed until setDebugMode(true) is called.
	 */
	private static boolean debugMode = false;

	public static void setDebugMode(boolean debugMode) {
		AppLog.debugMode = debugMode;
	}

	public static void log(String msg) {
		logWithTag("AppLog", msg);
	}

	public static void info(String tag, String msg) {
		print(android.util.Log.INFO, tag, msg);
	}

	public static void debug(String tag, String msg) {
		print(android.util.Log.DEBUG, tag, msg);
	}

	public static void logWithTag(String tag, String msg) {
		print(android.util.Log.VERBOSE, tag, msg);
	}

	private static void print(int priority, String tag, String msg) {
		if (debugMode) {
			android.util.Log.println(priority, tag, msg);
			// Log here is a class in this same package, not android.util.Log.
			Log.write(tag + ": " + msg);
		}
	}
}
