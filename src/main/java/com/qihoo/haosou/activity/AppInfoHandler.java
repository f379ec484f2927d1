/*
 * Fills the app-detail screen of the owning AppInfoActivity when a message arrives. It turns the
 * comma-separated screenshot URL list into image views separated by spacers, then sets the
 * version, update day, author and brief text. It reads and writes the activity's fields directly,
 * so appInfo, the image loader and the views must be set up before a message is sent. Nothing is
 * shown when appInfo or its screenshot list is missing.
 */
package com.qihoo.haosou.activity;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qihoo.haosou.QihooApplication;
import com.qihoo.haosou.base.BaseHandler;
import com.qihoo.haosou.core.util.DensityUtil;
import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.image.ImageViewListener;

class AppInfoHandler extends BaseHandler {
	final AppInfoActivity activity;
	AppInfoHandler(AppInfoActivity activity,Context context) {
		super(context);
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		// Returning here also skips the text fields below, so an app with no screenshot list gets
		// no version, date or author text either.
		if (activity.appInfo == null || TextUtils.isEmpty(activity.appInfo.getSoft_snap_url())) {
			return;
		}

		// For example, "a.png,b.png" gives two image views, each followed by a spacer.
		String[] snapUrls = activity.appInfo.getSoft_snap_url().split(",");
		for (String snapUrl : snapUrls) {

			// 图片
			ImageView image = new ImageView(activity);
			image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			// The 0 and the 240dp value, converted to pixels for this device, are passed to the
			// loader as size arguments.
			activity.imageLoader.get(snapUrl, new ImageViewListener(image, QihooApplication.getInstance(), ImageView.ScaleType.FIT_CENTER, true),
					0, DensityUtil.dip2px(QihooApplication.getInstance(), 240f), ImageView.ScaleType.CENTER_INSIDE);

			activity.snapContainer.addView(image);
			// A 6dp-wide blank view follows each screenshot, including the last one.
			View view = new View(activity);
			view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dip2px(QihooApplication.getInstance(), 6),
					LinearLayout.LayoutParams.MATCH_PARENT));
			activity.snapContainer.addView(view);

		}
		// 版本和更新时间
		activity.versionText.setText(activity.getString(R.string.version_label)
				+ activity.appInfo.getVersion_name());

		String updateTime = activity.appInfo.getUpdate_time();
		// Only the part before the first space is shown; for example, a value "d t" displays as
		// "d".
		String[] updateTimes = updateTime.split(" ");
		activity.updateTimeText.setText(activity.getString(R.string.update_label)
				+ updateTimes[0]);

		// 作者和描述
		String auth = activity.appInfo.getSoft_corp_name();
		// A null or empty corp name falls back to the unknown-author string.
		if (TextUtils.isEmpty(auth)) {
			auth = activity.getString(R.string.author_unkown);
		}
		activity.authorText.setText(activity.getString(R.string.author_label) + auth);
		activity.briefText.setText(activity.appInfo.getSoft_brief());
		super.handleMessage(msg);
	}
}
