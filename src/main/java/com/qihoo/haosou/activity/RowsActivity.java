/*
 * Base class for the settings screens: it sets a vertical column as the content view, and
 * subclasses add clickable text rows to it after calling super.onCreate.
 */
package com.qihoo.haosou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoo.haosou.subscribe.vertical.video.R;

/** A screen of rows, each a text with its click listener. */
abstract class RowsActivity extends Activity {
	LinearLayout rows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rows = new LinearLayout(this);
		rows.setOrientation(LinearLayout.VERTICAL);
		setContentView(rows);
	}

	/**
	 * Returns the row so the caller can give it an id or hide it; with a null listener, a click on
	 * the row does nothing.
	 */
	TextView addRow(CharSequence text, View.OnClickListener listener) {
		TextView row = new TextView(this);
		row.setText(text);
		// The padding is 32 raw pixels, not dp.
		row.setPadding(32, 32, 32, 32);
		row.setBackgroundResource(R.drawable.setting_item_selector);
		row.setOnClickListener(listener);
		rows.addView(row);
		return row;
	}
}
