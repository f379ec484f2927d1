/*
 * An immutable Serializable carrier for one app's details, passed as an intent extra so the
 * receiving activity can read it back whole.
 */
package com.qihoo.haosou.activity;

import java.io.Serializable;

/** An app's info as AppInfoActivity gets it; snap urls are comma-separated. */
public class AppInfo implements Serializable {
	/**
	 * The strings are kept exactly as received; none is checked for null or parsed, update_time
	 * included.
	 */
	private final String soft_snap_url, version_name, update_time, soft_corp_name, soft_brief;

	public AppInfo(String soft_snap_url, String version_name, String update_time, String soft_corp_name, String soft_brief) {
		this.soft_snap_url = soft_snap_url;
		this.version_name = version_name;
		this.update_time = update_time;
		this.soft_corp_name = soft_corp_name;
		this.soft_brief = soft_brief;
	}

	public String getSoft_snap_url() {
		return soft_snap_url;
	}

	public String getVersion_name() {
		return version_name;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getSoft_corp_name() {
		return soft_corp_name;
	}

	public String getSoft_brief() {
		return soft_brief;
	}
}
