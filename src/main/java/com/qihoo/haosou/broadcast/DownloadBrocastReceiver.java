/*
 * Receives download broadcasts that carry a DownloadBean and a command string, and turns each
 * command into a DownloadManager call, toasts, notifications or file handling. Start asks the
 * DownloadManager singleton to begin the download. Success tells event-bus subscribers, then
 * either removes an APK entry or posts a completion notification, and finally passes media or APK
 * files to FileUtils. Delete removes the entry, and stop posts a paused or error notification.
 * Both notification paths use the URL's hashCode as the id, so a later notice for the same
 * download replaces the earlier one.
 */
package com.qihoo.haosou.broadcast;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import com.qihoo.haosou.QihooApplication;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.event.DownloadEvent;
import com.qihoo.haosou.activity.DownloadActivity;
import com.qihoo.haosou.download.DownloadBean;
import com.qihoo.haosou.download.DownloadManager;
import com.qihoo.haosou.download.DownloadState;
import com.qihoo.haosou.notification.NotificationBuilder;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.msearchpublic.util.FileUtils;
import com.qihoo.haosou.subscribe.vertical.video.R;

public class DownloadBrocastReceiver extends BrowserReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the "video_brocast_download" action is handled; any other action is ignored.
		if(intent != null && intent.getAction().equals("video_brocast_download")){
			DownloadBean downloadBean = null;
			String command = null;
			
			// Any failure while reading the extras, or a missing bean, ends handling with no
			// feedback to the user.
			try{
				downloadBean = intent.getParcelableExtra("video_id_bean");
				if(downloadBean == null) return;
				
				command = intent.getStringExtra("video_conmmand_download");
			}catch(Exception e){
				return;
			}
			
			if(command.equals("video_start_download")){
				Toast.makeText(context, context.getString(R.string.download_file_start), Toast.LENGTH_LONG).show();
				AppLog.log("start download");				
				try{
					// The start toast is already showing when this runs, so a failure adds the
					// error toast after it.
					DownloadManager.getInstance(QihooApplication.getInstance()).startDownload(downloadBean);
				}catch(Exception e){
					Toast.makeText(context, context.getString(R.string.download_error), Toast.LENGTH_LONG).show();
				}
				
			}else if(command.equals("video_success_download")){
				Toast.makeText(context, context.getString(R.string.download_file_complete, downloadBean.fileName), Toast.LENGTH_LONG).show();
				// This is posted before the file-type branches, so subscribers hear of every
				// completed download, whatever its type.
				QEventBus.getEventBus().post(new DownloadEvent(false));
				// APK downloads are removed from the manager and get no notification; their file
				// is still installed through handleApkFile below, which uses the bean's own
				// filePath.
				if(downloadBean.fileName.endsWith(".apk")){					
					try{
						DownloadManager.getInstance(QihooApplication.getInstance()).removeDownload(downloadBean);
					}catch(Exception e){
						
					}
				}else{
					// The id also serves as the PendingIntent request code, so each URL gets its
					// own PendingIntent, and FLAG_UPDATE_CURRENT refreshes it when the same
					// download finishes again.
					int notifyId = downloadBean.url.hashCode();
					Intent resultIntent = new Intent(context, DownloadActivity.class);
					resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					
					ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
					List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
					// An empty task list counts as no foreground task, which allows the lights
					// flag below.
					ComponentName cn = tasks.isEmpty() ? null : tasks.get(0).topActivity;
					
					NotificationBuilder builder = new NotificationBuilder(context)
					.setTitle(downloadBean.fileName)
					.setText(context.getString(R.string.download_complete))
					.setId(notifyId)
					.setContentIntent(pendingIntent);
					// extra flag only for non-media files while no task of this app is in the foreground
					if (!FileUtils.isMediaFile(downloadBean.fileName) && (cn == null || !cn.getPackageName().equals(context.getPackageName())))
						builder.setFlag(Notification.FLAG_SHOW_LIGHTS);
					builder.show();
				}				
				// These two checks are independent of the branch above, so media files get both
				// the notification and handleMediaFile.
				if(FileUtils.isMediaFile(downloadBean.fileName)){
					FileUtils.handleMediaFile(context, downloadBean.filePath);
				}
				
				if(downloadBean.fileName.endsWith(".apk")){					
					FileUtils.handleApkFile(context, downloadBean.filePath);
				}
			}else if(command.equals("video_delete_download")){
				try{
					DownloadManager.getInstance(QihooApplication.getInstance()).removeDownload(downloadBean);
				}catch(Exception e){
					
				}
				
			}else if(command.equals("video_stop_download")){
				int notifyId = downloadBean.url.hashCode();
				String contentText = context.getString(R.string.download_paused);
				// The Error state overrides the default paused text.
				if(downloadBean.downloadState == DownloadState.Error){
					contentText = context.getString(R.string.download_error);
				}
				Intent resultIntent = new Intent(context, DownloadActivity.class);
				resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				new NotificationBuilder(context)
												.setTitle(downloadBean.fileName)
												.setText(contentText)
												.setId(notifyId)
												.setContentIntent(pendingIntent)
												.show();
			}
		}
	}
	
}
