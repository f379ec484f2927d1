/*
 * The download states; DownloadActivity picks its labels by their declaration order.
 */
package com.qihoo.haosou.download;

public enum DownloadState {
	Pending, Complete, Error
}
