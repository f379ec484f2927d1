/*
 * Binds rows of a message cursor to list items for MsgInfoActivity. newView inflates a row and
 * stores its views in a MsgInfoViewHolder tag, and bindView reads that holder back to show the
 * title, formatted snippet, relative date, read mark and delete button. The read flag and the
 * activity's themeMode decide text colours, and whether a title exists decides text sizes. Each
 * delete button carries the row id from column 0 as its tag for MsgInfoDeleteListener.
 */
package com.qihoo.haosou.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo.haosou.core.util.TextFormatUtil;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.subscribe.vertical.video.R;

class MsgInfoAdapter extends CursorAdapter {
	final MsgInfoActivity  activity;
	private LayoutInflater inflater;

	/**
	 * The context feeds the cursor adapter and the inflater; the activity is kept for its
	 * themeMode and resources.
	 */
	public MsgInfoAdapter(MsgInfoActivity activity,MsgInfoActivity context, Cursor c) {

		super(context, c);
		this.activity = activity;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		String title = cursor.getString(cursor
				.getColumnIndex("title"));
		String snippet = cursor.getString(cursor
				.getColumnIndex("snippet"));
		long timeMillis = cursor.getLong(cursor
				.getColumnIndex("date"));
		int isRead = cursor.getInt(cursor.getColumnIndex("read"));

		// Column 0 is logged here, and the same value becomes the delete button's tag below.
		AppLog.info("MsgInfo", "uri = " + cursor.getInt(0) + ", isread = " + isRead);

		Time thenTime, nowTime;

		thenTime = new Time();
		thenTime.set(timeMillis);

		nowTime = new Time();
		nowTime.setToNow();

		String date = "";

		// The same year and day of year means today, for example "today  08:30" with a 24-hour kk
		// hour.
		if ((thenTime.year == nowTime.year)
				&& thenTime.yearDay == nowTime.yearDay) {
			// 今天
			date = context.getString(R.string.date_today) + "  "
					+ DateFormat.format("kk:mm", timeMillis);

		} else if ((thenTime.year == nowTime.year)
				&& (nowTime.yearDay - thenTime.yearDay == 1)) {
			// Yesterday is only recognised within the same year, so a message from the last day of
			// the previous year, viewed on the first day of a new year, goes to the full-date
			// branch.
			date = context.getString(R.string.date_yesterday) + "  "
					+ DateFormat.format("kk:mm", timeMillis);
		} else {
			// Older messages show a two-digit month and day, then the time.
			date = DateFormat.format("MM/dd  kk:mm", timeMillis).toString();
		}

		MsgInfoViewHolder holder = (MsgInfoViewHolder) view.getTag();
		// An empty title hides the title view, and the read-state branch below checks this
		// visibility, so this step must run first.
		if (TextUtils.isEmpty(title)) {
			holder.title.setVisibility(View.GONE);
		} else {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(title);
		}

		String content = TextFormatUtil.format(snippet);
		holder.snippet.setText(content);

		// 是否已读

		if (holder.title.getVisibility() == View.VISIBLE) {

			// With a title, read rows turn gray and hide the unread mark, while unread rows use
			// the msginfo colours and show it. Colours change only when themeMode is 0, so other
			// modes keep the layout's colours.
			if (1 == isRead) {
				if (activity.themeMode == 0) {
					holder.title.setTextColor(Color.GRAY);
					holder.snippet.setTextColor(Color.GRAY);
				}
				holder.readMark.setVisibility(View.INVISIBLE);
			} else {
				if (activity.themeMode == 0) {
					holder.title.setTextColor(activity.getResources().getColor(R.color.msginfo_title));
					holder.snippet.setTextColor(activity.getResources().getColor(R.color.msginfo_content));
				}
				holder.readMark.setVisibility(View.VISIBLE);
			}

			// Rows with a title use 16 and 14 for title and snippet; rows without one enlarge the
			// snippet to 16 instead.
			holder.title.setTextSize(16.0f);
			holder.snippet.setTextSize(14.0f);

		} else {

			// Without a title, only the snippet colour and the read mark change.
			if (1 == isRead) {
				if (activity.themeMode == 0) {
					holder.snippet.setTextColor(Color.GRAY);
				}
				holder.readMark.setVisibility(View.INVISIBLE);
			} else {
				if (activity.themeMode == 0) {
					holder.snippet.setTextColor(activity.getResources().getColor(R.color.msginfo_content));
				}
				holder.readMark.setVisibility(View.VISIBLE);
			}

			holder.snippet.setTextSize(16.0f);
		}

		holder.date.setText(date);

		// The boxed row id lets the delete listener know which message the clicked button belongs
		// to.
		holder.delete.setTag(Integer.valueOf(cursor.getInt(0)));
		holder.delete.setOnClickListener(new MsgInfoDeleteListener(this));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		MsgInfoViewHolder holder = new MsgInfoViewHolder();

		// Inflating with a null parent means the row's root layout attributes are not resolved
		// against the list here.
		View v = inflater.inflate(R.layout.activity_msginfo_item, null);
		holder.title = (TextView) v.findViewById(R.id.msginfo_title);
		holder.snippet = (TextView) v.findViewById(R.id.msginfo_snippet);
		holder.date = (TextView) v.findViewById(R.id.msginfo_date);
		holder.delete = (ImageView) v.findViewById(R.id.msginfo_del);

		holder.readMark = (ImageView) v.findViewById(R.id.msginfo_read);
		// bindView casts this tag back, so every bound row must come from newView.
		v.setTag(holder);

		return v;
	}

}
