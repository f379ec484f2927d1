/*
 * An event that carries whether a download is in progress.
 */
package com.qihoo.haosou.event;

public class DownloadEvent {
	public final boolean downloading;

	public DownloadEvent(boolean downloading) {
		this.downloading = downloading;
	}
}
