/*
 * Describes one download: its url, file name, target path and a mutable state. It flattens to a
 * Parcel so it can travel in broadcast extras.
 */
package com.qihoo.haosou.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadBean implements Parcelable {
	public final String url;
	public final String fileName;
	public final String filePath;
	/**
	 * Starts as Pending; DownloadManager later sets it to Complete or Error.
	 */
	public DownloadState downloadState = DownloadState.Pending;

	public DownloadBean(String url, String fileName, String filePath) {
		this.url = url;
		this.fileName = fileName;
		this.filePath = filePath;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(url);
		out.writeString(fileName);
		out.writeString(filePath);
		// The state is written as its enum name; the read order must match the write order, three
		// strings and then the state.
		out.writeString(downloadState.name());
	}

	public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
		public DownloadBean createFromParcel(Parcel in) {
			DownloadBean bean = new DownloadBean(in.readString(), in.readString(), in.readString());
			// valueOf throws for a name that matches no constant.
			bean.downloadState = DownloadState.valueOf(in.readString());
			return bean;
		}

		public DownloadBean[] newArray(int size) {
			return new DownloadBean[size];
		}
	};
}
