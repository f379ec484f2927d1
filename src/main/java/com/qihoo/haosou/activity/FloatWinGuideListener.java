/*
 * Opens the URL given at construction in WebViewActivity, titled with the float-window guide
 * string, so every click opens the same page.
 */
package com.qihoo.haosou.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;

class FloatWinGuideListener implements View.OnClickListener {
    final SettingMultiModeActivity activity;
	final Resources resources;
	final String url;

	FloatWinGuideListener(SettingMultiModeActivity activity,String url,Resources resources) {
		this.activity = activity;
		this.url = url;
		this.resources = resources;
	}
	public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title",resources.getString(R.string.setting_floatwin_guide_title));
		activity.startActivity(intent);
    }
}
