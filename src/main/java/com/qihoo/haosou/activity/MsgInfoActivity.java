/*
 * Lays out a clear button above a list, fills the list from the msginfo provider with the newest
 * date first, and hands item clicks and clearing to listeners.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.qihoo.haosou._public.db.MsgInfoProvider;
import com.qihoo.haosou.subscribe.vertical.video.R;

/** The message center: stored messages, newest first. */
public class MsgInfoActivity extends Activity {
	ListView listView;
	Cursor cursor;
	int themeMode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button clear = new Button(this);
		clear.setText(R.string.clean);
		clear.setOnClickListener(new MsgInfoClearListener(this));
		layout.addView(clear);
		layout.addView(listView = new ListView(this));
		setContentView(layout);
		// The provider sets a notification uri on this cursor, so the cursor hears about inserts
		// and deletes made through the provider.
		cursor = getContentResolver().query(MsgInfoProvider.Uri, null, null, null, "date DESC");
		listView.setAdapter(new MsgInfoAdapter(this, this, cursor));
		listView.setOnItemClickListener(new MsgInfoItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// This activity owns the cursor and closes it when the activity is destroyed.
		cursor.close();
		super.onDestroy();
	}
}
