/*
 * Keeps one app-wide list of downloads and fetches each one on its own thread, streaming the url
 * into the target file. When a fetch ends, the bean's state becomes Complete or Error, and a
 * broadcast on the shared download action carries the bean along with a success or stop command.
 */
package com.qihoo.haosou.download;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadManager {
	private static DownloadManager instance;
	private final Context context;
	private final List<DownloadBean> downloads = new ArrayList<DownloadBean>();

	private DownloadManager(Context context) {
		this.context = context;
	}

	public static synchronized DownloadManager getInstance(Context context) {
		// Keeps the application context, so the singleton doesn't hold on to an activity.
		if (instance == null) instance = new DownloadManager(context.getApplicationContext());
		return instance;
	}

	public List<DownloadBean> getDownloads() {
		return downloads;
	}

	/** Fetches the bean's url to its path off the main thread, then broadcasts success or stop. */
	public void startDownload(final DownloadBean bean) {
		bean.downloadState = DownloadState.Pending;
		// Added before the thread starts, so a list shown right away already includes the bean as
		// Pending.
		downloads.add(bean);
		new Thread() {
			public void run() {
				File file = new File(bean.filePath);
				// Creates any missing parent folders; the output stream then creates or overwrites
				// the file.
				file.getParentFile().mkdirs();
				try (InputStream in = new URL(bean.url).openStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					// read returns -1 at the end of the stream, and the loop stops on any count
					// that isn't above zero.
					for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
					bean.downloadState = DownloadState.Complete;
				} catch (Exception e) {
					bean.downloadState = DownloadState.Error;
				}
				// Sent whatever the outcome, so a listener always hears once from each started
				// download.
				context.sendBroadcast(new Intent("video_brocast_download").putExtra("video_id_bean", bean).putExtra("video_conmmand_download",
						bean.downloadState == DownloadState.Complete ? "video_success_download" : "video_stop_download"));
			}
		}.start();
	}

	public void removeDownload(DownloadBean bean) {
		for (Iterator<DownloadBean> it = downloads.iterator(); it.hasNext();) {
			// Matches by url, so every entry with that url is removed, not just this object.
			if (it.next().url.equals(bean.url)) it.remove();
		}
	}
}
