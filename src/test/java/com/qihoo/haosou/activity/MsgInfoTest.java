/*
 * Robolectric tests for the message inbox. A boot broadcast starts PushService, which fills the
 * provider from the served push list. The list screen sorts, labels and marks its rows, a tap
 * opens a link and marks it read, delete and clear ask first, and a float-window broadcast shows
 * the search history. messages() seeds three rows with fixed dates and read states, so every list
 * test starts from the same data.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou._public.db.MsgInfoProvider;
import com.qihoo.haosou.service.PushService;
import com.qihoo.haosou.subscribe.vertical.video.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class MsgInfoTest extends AppTestBase {
	/**
	 * 24 × 3600 × 1000 = 86,400,000 ms. The L suffix makes the last step long, and later multiples
	 * such as ten days stay in long.
	 */
	static final long DAY = 24 * 3600 * 1000L;

	void insert(String title, String link, long date, int read) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		// Snippets are stored with spaces at both ends so that a test can check the list trims
		// them.
		values.put("snippet", " snippet of " + title + " ");
		values.put("link", link);
		values.put("date", date);
		values.put("read", read);
		app.getContentResolver().insert(MsgInfoProvider.Uri, values);
	}

	Cursor rows() {
		return app.getContentResolver().query(MsgInfoProvider.Uri, null, null, null, "_id");
	}

	MsgInfoActivity messages() {
		long now = System.currentTimeMillis();
		// The insert order is old, today, then yesterday, so _id order differs from date order and
		// the newest-first sort can be seen.
		insert("old", "not a link", now - 10 * DAY, 1);
		insert("", "http://m.app.example/video/1.html", now, 0);
		insert("yesterday", "http://m.app.example/video/2.html", now - DAY, 0);
		return Robolectric.buildActivity(MsgInfoActivity.class).setup().get();
	}

	View row(MsgInfoActivity activity, int position) {
		return activity.listView.getAdapter().getView(position, null, activity.listView);
	}

	@Test
	public void pushReceiverStartsThePushServiceWhichStoresUnreadMessages() throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(PushService.class.getName(), start.getComponent().getClassName());
		// startCommand(0, 1) gives start id 1, which the service passes to stopSelf when its
		// request ends.
		Robolectric.buildService(PushService.class, start).create().startCommand(0, 1);
		// The served list is expected to give two rows. The first by _id must be unread and dated
		// within a minute of now.
		waitFor(() -> rows().getCount() == 2);
		Cursor cursor = rows();
		cursor.moveToFirst();
		assertEquals("今日推荐", cursor.getString(cursor.getColumnIndex("title")));
		assertEquals("http://m.app.example/video/1.html", cursor.getString(cursor.getColumnIndex("link")));
		assertEquals(0, cursor.getInt(cursor.getColumnIndex("read")));
		assertTrue(System.currentTimeMillis() - cursor.getLong(cursor.getColumnIndex("date")) < 60000);
	}

	@Test
	public void listShowsMessagesNewestFirst() {
		MsgInfoActivity activity = messages();
		MsgInfoViewHolder today = (MsgInfoViewHolder) row(activity, 0).getTag();
		// Today's row has an empty title, so its title view is gone, its snippet shows trimmed,
		// and its date begins with the today label.
		assertEquals(View.GONE, today.title.getVisibility());
		assertEquals("snippet of", today.snippet.getText());
		assertTrue(today.date.getText().toString().startsWith("今天  "));
		assertEquals(View.VISIBLE, today.readMark.getVisibility());
		MsgInfoViewHolder yesterday = (MsgInfoViewHolder) row(activity, 1).getTag();
		assertEquals("yesterday", yesterday.title.getText());
		assertEquals(app.getColor(R.color.msginfo_title), yesterday.title.getCurrentTextColor());
		MsgInfoViewHolder old = (MsgInfoViewHolder) row(activity, 2).getTag();
		// The old row was inserted as read, so its unread mark is invisible; the row still keeps
		// the space the mark takes.
		assertEquals(View.INVISIBLE, old.readMark.getVisibility());
		assertFalse(old.date.getText().toString().startsWith("昨天"));
	}

	@Test
	public void tappingAMessageOpensItsLinkAndMarksItRead() {
		MsgInfoActivity activity = messages();
		// Position 2 is the old row, whose link is not a URL: a toast appears and the activity
		// stays open.
		activity.listView.performItemClick(row(activity, 2), 2, activity.listView.getItemIdAtPosition(2));
		assertEquals(app.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.listView.performItemClick(row(activity, 0), 0, activity.listView.getItemIdAtPosition(0));
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://m.app.example/video/1.html", open.getStringExtra("url"));
		assertEquals(BrowserActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
		Cursor cursor = rows();
		// Cursor position 1 by _id is the second insert, which is today's row, clicked at list
		// position 0.
		cursor.moveToPosition(1);
		assertEquals(1, cursor.getInt(cursor.getColumnIndex("read")));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deleteAsksAndRemovesThatMessageAlone() {
		MsgInfoActivity activity = messages();
		MsgInfoViewHolder yesterday = (MsgInfoViewHolder) row(activity, 1).getTag();
		yesterday.delete.performClick();
		// The negative button keeps all three rows. Only the confirmed second delete removes
		// yesterday's row, which moves the old row up to position 1.
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, activity.listView.getAdapter().getCount());
		yesterday.delete.performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, activity.listView.getAdapter().getCount());
		assertEquals("old", ((MsgInfoViewHolder) row(activity, 1).getTag()).title.getText());
	}

	@Test
	public void clearAsksAndRemovesAllMessages() {
		MsgInfoActivity activity = messages();
		((android.view.ViewGroup) activity.listView.getParent()).getChildAt(0).performClick();
		// The clear control is the first child of the list's parent, and confirming its dialog
		// empties both the adapter and the provider.
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, activity.listView.getAdapter().getCount());
		assertEquals(0, rows().getCount());
	}

	@Test
	public void floatWindowActionShowsTheSearchHistoryNewestFirst() {
		for (String query : new String[] { "first", "second" }) {
			// Rows go in as first and then second, and the window joins them newest first with
			// newline separators.
			new DatabaseHelper(app).getWritableDatabase().execSQL("INSERT INTO history (query) VALUES (?)", new Object[] { query });
		}
		app.sendBroadcast(new Intent("com.qihoo.haosou.subscribe.vertical.video.floatwin.history").setPackage(app.getPackageName()));
		idle();
		ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
		TextView window = (TextView) windows.getViews().get(0);
		assertEquals("second\nfirst", window.getText().toString());
		// A click on the window removes it from the window manager.
		window.performClick();
		assertTrue(windows.getViews().isEmpty());
	}
}
