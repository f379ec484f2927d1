/*
 * Shows one wallpaper, taken from the url extra, through the shared ImageLoader. The save button
 * builds a DownloadBean aimed at the app's external pictures directory and broadcasts a start
 * command. A WallpaperDownloadReceiver listens on that same action for as long as the activity
 * lives.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qihoo.haosou._public.http.HttpManager;
import com.qihoo.haosou.download.DownloadBean;
import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.image.ImageViewListener;

import java.io.File;

/** Shows the wallpaper of the "url" extra; save downloads it. */
public class WallpaperDetailsActivity extends Activity {
	String wallpaperUrl;
	WallpaperDownloadReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wallpaperUrl = getIntent().getStringExtra("url");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button save = new Button(this);
		save.setText(R.string.save);
		save.setBackgroundResource(R.drawable.save_image_selector);
		save.setOnClickListener(v -> {
			// The file name is the url's last path segment; for example, .../walls/a.jpg gives
			// a.jpg.
			String name = Uri.parse(wallpaperUrl).getLastPathSegment();
			DownloadBean bean = new DownloadBean(wallpaperUrl, name, new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).getPath());
			// The command goes out on the same action that the download results use; the
			// video_conmmand_download extra tells the kinds apart.
			sendBroadcast(new Intent("video_brocast_download").putExtra("video_id_bean", bean).putExtra("video_conmmand_download", "video_start_download"));
		});
		layout.addView(save);
		ImageView image = new ImageView(this);
		layout.addView(image);
		setContentView(layout);
		HttpManager.getInstance().getImageLoader().get(wallpaperUrl, new ImageViewListener(image, this, ImageView.ScaleType.FIT_CENTER, true));
		// Registered here and unregistered in onDestroy, so the receiver doesn't outlive the
		// activity.
		registerReceiver(receiver = new WallpaperDownloadReceiver(this), new IntentFilter("video_brocast_download"));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
