/*
 * SettingsActivity receives this on the default bus and compares the name with its own.
 */
package com.qihoo.haosou.event;

/** The update server's answer: the newest version name. */
public class UpdateEvent {
	public final String versionName;

	public UpdateEvent(String versionName) {
		this.versionName = versionName;
	}
}
