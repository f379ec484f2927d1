/*
 * Builds its layout in code: a horizontal strip for snapshots, 240dp tall, then four text rows for
 * version, update time, author and brief. It reads the AppInfo extra and the shared ImageLoader
 * first, then leaves the showing to a message sent to AppInfoHandler. The fields are
 * package-private, so other classes in this package can reach them.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.qihoo.haosou._public.http.HttpManager;
import com.qihoo.haosou.core.util.DensityUtil;

/** Shows the "appInfo" extra through AppInfoHandler. */
public class AppInfoActivity extends Activity {
	AppInfo appInfo;
	ImageLoader imageLoader;
	LinearLayout snapContainer;
	TextView versionText, updateTimeText, authorText, briefText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
		imageLoader = HttpManager.getInstance().getImageLoader();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		HorizontalScrollView snaps = new HorizontalScrollView(this);
		// snapContainer is the scroll view's only child, since a HorizontalScrollView holds at
		// most one.
		snaps.addView(snapContainer = new LinearLayout(this));
		// The strip's height is 240dp converted to pixels for this screen's density.
		layout.addView(snaps, LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 240));
		layout.addView(versionText = new TextView(this));
		layout.addView(updateTimeText = new TextView(this));
		layout.addView(authorText = new TextView(this));
		layout.addView(briefText = new TextView(this));
		setContentView(layout);
		// The message is sent rather than the work being called, so it runs later, after the views
		// are in the content view.
		new AppInfoHandler(this, this).sendEmptyMessage(0);
	}
}
