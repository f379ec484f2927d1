/*
 * Shows a one-time list of the shared DownloadManager's beans, each as its file name followed by a
 * state label; the list doesn't refresh as downloads change.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qihoo.haosou.download.DownloadBean;
import com.qihoo.haosou.download.DownloadManager;
import com.qihoo.haosou.subscribe.vertical.video.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the download manager's downloads with their states. */
public class DownloadActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Indexed by the DownloadState ordinal, so the order must match Pending, Complete, Error;
		// a Pending bean therefore shows the downloading label.
		int[] states = { R.string.downloading, R.string.downloaded, R.string.download_error };
		List<String> items = new ArrayList<String>();
		for (DownloadBean bean : DownloadManager.getInstance(this).getDownloads()) {
			items.add(bean.fileName + "  " + getString(states[bean.downloadState.ordinal()]));
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
		setContentView(list);
	}
}
