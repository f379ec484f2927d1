/*
 * Robolectric tests for the download flow: a wallpaper page saves its image, a broadcast receiver
 * turns command broadcasts into toasts, notifications and file actions, and a list screen shows
 * the beans. Every test shares the manager's list and listens for DownloadEvent on the default
 * bus. The constructor reports another package's activity as the top task.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.download.DownloadBean;
import com.qihoo.haosou.download.DownloadManager;
import com.qihoo.haosou.download.DownloadState;
import com.qihoo.haosou.event.DownloadEvent;
import com.qihoo.haosou.subscribe.vertical.video.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class DownloadTest extends AppTestBase {
	final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	/**
	 * This is the manager's live list, so beans added here are seen by the receiver and by the
	 * list screen.
	 */
	final List<DownloadBean> downloads = DownloadManager.getInstance(app).getDownloads();
	DownloadEvent downloadEvent;

	public DownloadTest() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName("other.app", "other.app.Main");
		// One test later replaces this list with an empty one to cover the case with no task at
		// all.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		QEventBus.getEventBus().register(this);
	}

	public void onEvent(DownloadEvent event) {
		downloadEvent = event;
	}

	static View content(Activity activity) {
		// The first child of the content frame is the root view that the activity set.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void send(String command, DownloadBean bean) {
		// The command and the bean travel as extras under the receiver's keys, and idle then runs
		// the registered receiver on the main looper.
		app.sendBroadcast(new Intent("video_brocast_download").putExtra("video_conmmand_download", command).putExtra("video_id_bean", bean));
		idle();
	}

	@Test
	public void savingAWallpaperDownloadsItAndNotifies() throws Exception {
		String url = "http://img.app.example/wallpaper/1.png";
		WallpaperDetailsActivity page = Robolectric.buildActivity(WallpaperDetailsActivity.class, new Intent().putExtra("url", url)).setup().get();
		ViewGroup layout = (ViewGroup) content(page);
		// The image at index 1 must load before the control at index 0 is clicked.
		waitFor(() -> ((ImageView) layout.getChildAt(1)).getDrawable() != null);
		layout.getChildAt(0).performClick();
		idle();
		// The start and progress toasts are both expected, and after the DownloadEvent the latest
		// toast is the finished label.
		assertTrue(ShadowToast.showedToast(app.getString(R.string.download_file_start)));
		assertTrue(ShadowToast.showedToast(app.getString(R.string.downloading)));
		waitFor(() -> downloadEvent != null);
		assertEquals(app.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
		DownloadBean bean = downloads.get(downloads.size() - 1);
		assertEquals(DownloadState.Complete, bean.downloadState);
		assertEquals(new File("stubs/www/wallpaper/1.png").length(), new File(bean.filePath).length());
		// Notifications are posted under the URL's hashCode, so one URL always maps to one
		// notification and a later state replaces an earlier one.
		Notification done = shadowOf(notifications).getNotification(url.hashCode());
		assertEquals(app.getString(R.string.download_complete), shadowOf(done).getContentText());
		// A tap opens DownloadActivity, and the png is announced to the media scanner, as
		// FileUtils.handleMediaFile does.
		assertEquals(DownloadActivity.class.getName(), shadowOf(done.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
	}

	@Test
	public void aMissingFileEndsInAnErrorAndOtherUrlsAreIgnored() throws Exception {
		String url = "http://img.app.example/wallpaper/missing.png";
		WallpaperDetailsActivity page = Robolectric.buildActivity(WallpaperDetailsActivity.class, new Intent().putExtra("url", url)).setup().get();
		// The requested file is not under stubs/www, so the fetch fails, and both the notification
		// and the toast carry the error text.
		send("video_start_download", new DownloadBean(url, "missing.png", new File(app.getCacheDir(), "missing.png").getPath()));
		waitFor(() -> shadowOf(notifications).getNotification(url.hashCode()) != null);
		assertEquals(app.getString(R.string.download_error), shadowOf(shadowOf(notifications).getNotification(url.hashCode())).getContentText());
		assertEquals(app.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
		// This receiver is bound to the page's URL, so a bean for another URL must add no toast,
		// which the unchanged count shows.
		int toasts = ShadowToast.shownToastCount();
		new WallpaperDownloadReceiver(page).onReceive(app, new Intent("video_brocast_download").putExtra("video_conmmand_download", "x")
				.putExtra("video_id_bean", new DownloadBean("http://img.app.example/other.png", "other.png", "/tmp/other.png")));
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void aDownloadedApkGoesToTheInstallerWithoutNotification() throws Exception {
		String url = "http://dl.app.example/app.apk";
		send("video_start_download", new DownloadBean(url, "app.apk", new File(app.getCacheDir(), "app.apk").getPath()));
		// An apk is handed to an activity with the package-archive type, as
		// FileUtils.handleApkFile does, and it leaves the list with no notification posted.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
		assertFalse(downloads.stream().anyMatch(b -> b.url.equals(url)));
		assertNull(shadowOf(notifications).getNotification(url.hashCode()));
	}

	@Test
	public void aDownloadEndingWithoutATaskOfTheAppStillNotifies() {
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
		DownloadBean bean = new DownloadBean("http://dl.app.example/a.txt", "a.txt", "/tmp/a.txt");
		send("video_success_download", bean);
		// Masking with 1 tests only the lowest bit of the posted flags; other bits may be set as
		// well.
		assertEquals(1, notifications.getActiveNotifications()[0].getNotification().flags & 1);
		// A stop for the same bean reuses the URL-hash id, so the paused text replaces the earlier
		// notification.
		send("video_stop_download", bean);
		assertEquals(app.getString(R.string.download_paused), shadowOf(shadowOf(notifications).getNotification(bean.url.hashCode())).getContentText());
	}

	@Test
	public void deleteRemovesTheDownloadAndABroadcastWithoutBeanIsIgnored() {
		DownloadBean bean = new DownloadBean("http://dl.app.example/a.mp4", "a.mp4", "/tmp/a.mp4");
		downloads.add(bean);
		// A delete with no bean extra must leave the list untouched rather than fail.
		send("video_delete_download", null);
		assertTrue(downloads.contains(bean));
		send("video_delete_download", bean);
		assertFalse(downloads.contains(bean));
	}

	@Test
	public void downloadActivityListsTheDownloads() {
		downloads.add(new DownloadBean("http://dl.app.example/b.mp4", "b.mp4", "/tmp/b.mp4"));
		ListView list = (ListView) content(Robolectric.buildActivity(DownloadActivity.class).setup().get());
		TextView last = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list);
		// Each row joins the file name, two spaces and the state label, and a new bean is expected
		// to show as downloading.
		assertEquals("b.mp4  " + app.getString(R.string.downloading), last.getText().toString());
	}
}
