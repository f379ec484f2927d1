/*
 * Listens for download broadcasts and shows a toast about the wallpaper open in
 * WallpaperDetailsActivity. It handles only the "video_brocast_download" action, skips the delete
 * command, and reacts only when the bundled DownloadBean's url equals the activity's wallpaperUrl.
 * Pending, complete and error states each show their own message, and any other state shows
 * nothing.
 */
package com.qihoo.haosou.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.qihoo.haosou.download.DownloadBean;
import com.qihoo.haosou.download.DownloadState;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.subscribe.vertical.video.R;

class WallpaperDownloadReceiver extends BroadcastReceiver {

    final WallpaperDetailsActivity activity;
    WallpaperDownloadReceiver(WallpaperDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Every action is logged before it is filtered.
        AppLog.log(action);
        if (action.equals("video_brocast_download")) {
            String command = intent.getStringExtra("video_conmmand_download");
            // Any command other than delete goes on to the state check.
            if (!command.equals("video_delete_download")) {
                DownloadBean bean = intent.getParcelableExtra("video_id_bean");
                if (bean != null) {
                    // wallpaperUrl is checked for null before equals is called on it; downloads
                    // for other URLs are ignored.
                    if (activity.wallpaperUrl != null && activity.wallpaperUrl
                            .equals(bean.url)) {
                        DownloadState downloadState = bean.downloadState;
                        if (downloadState == DownloadState.Pending) {
                            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.downloading), Toast.LENGTH_SHORT).show();
                        } else if (downloadState == DownloadState.Complete) {
                            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.downloaded), Toast.LENGTH_SHORT).show();
                        } else if (downloadState == DownloadState.Error) {
                            Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.download_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }
}
