/*
 * Sorts file names by extension and passes finished files to the system: media files go to the
 * media scanner by broadcast, and package archives go to an installer activity started in a new
 * task.
 */
package com.qihoo.haosou.msearchpublic.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtils {
	public static boolean isMediaFile(String name) {
		// The name is lowercased and the pattern must match all of it, so "A.JPG" passes but
		// "a.mp4.part" fails.
		return name.toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp|mp3|wav|aac|mp4|3gp|avi|mkv|flv)");
	}

	/** Tells the media scanner about the file. */
	public static void handleMediaFile(Context context, String path) {
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
	}

	/** Hands the apk to the package installer. */
	public static void handleApkFile(Context context, String path) {
		context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)),
				"application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
