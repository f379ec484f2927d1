/*
 * Robolectric tests for the app info screen, the stat sender's auto-start report and the card
 * content provider. The screen is built from an AppInfo passed as an extra. The report test stores
 * its listener's callback in the two fields and polls them with waitFor. The provider test walks
 * through insert, query, update, sorted query and delete.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.*;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.qihoo.haosou.core.stat.StatSender;
import com.qihoo.haosou.db.CardProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppInfoTest extends AppTestBase {
	/**
	 * The report listener sets these and the test thread reads them. success stays null until a
	 * callback arrives, which is the condition waitFor polls.
	 */
	String result;
	Boolean success;

	AppInfoActivity show(AppInfo info) {
		return Robolectric.buildActivity(AppInfoActivity.class, new Intent().putExtra("appInfo", info)).setup().get();
	}

	@Test
	public void appInfoShowsScreenshotsAndDetails() throws Exception {
		AppInfoActivity activity = show(new AppInfo("http://img.app.example/snap/1.png,http://img.app.example/snap/2.png", "2.1", "2024-05-01 10:00", "", "好用"));
		// Two comma-separated screenshot URLs are expected to give four children, and the wait
		// checks the images at positions 0 and 2.
		assertEquals(4, activity.snapContainer.getChildCount());
		waitFor(() -> ((ImageView) activity.snapContainer.getChildAt(0)).getDrawable() != null && ((ImageView) activity.snapContainer.getChildAt(2)).getDrawable() != null);
		assertEquals("版本：2.1", activity.versionText.getText().toString());
		// Only the date part of the update time is expected to be shown, and an empty author is
		// expected to be shown as the fallback label.
		assertEquals("更新时间：2024-05-01", activity.updateTimeText.getText().toString());
		assertEquals("作者：未知", activity.authorText.getText().toString());
		assertEquals("好用", activity.briefText.getText().toString());
		// With an empty screenshot string the container stays empty, and the version label is
		// expected to be empty too, even though a version is given.
		AppInfoActivity empty = show(new AppInfo("", "2.1", "2024-05-01", "corp", "brief"));
		assertEquals(0, empty.snapContainer.getChildCount());
		assertEquals("", empty.versionText.getText().toString());
	}

	@Test
	public void autoStartReportTellsItsListenerOfSuccessOrFailure() throws Exception {
		StatSender sender = new StatSender(app);
		sender.reportFloatWindow(app, null, "q", "app", "1");
		sender.reportAutoStart(app, "&x=1", (r, ok) -> { result = r; success = ok; });
		waitFor(() -> success != null);
		assertEquals("ok\n", result);
		assertTrue(success);
		success = null;
		// Pointing the proxy port at 1 is expected to make the next report fail, which exercises
		// the listener's false branch.
		System.setProperty("http.proxyPort", "1");
		sender.reportAutoStart(app, "", (r, ok) -> success = ok);
		waitFor(() -> success != null);
		assertFalse(success);
	}

	@Test
	public void cardProviderKeepsCardRows() {
		Uri[] rows = new Uri[2];
		for (int i = 0; i < 2; i++) {
			ContentValues values = new ContentValues();
			values.put("json", "{\"card\":" + i + "}");
			rows[i] = app.getContentResolver().insert(CardProvider.CONTENT_URI, values);
		}
		assertEquals(2, app.getContentResolver().query(CardProvider.CONTENT_URI, null, null, null, null).getCount());
		String[] second = { String.valueOf(ContentUris.parseId(rows[1])) };
		ContentValues values = new ContentValues();
		values.put("json", "{}");
		assertEquals(1, app.getContentResolver().update(CardProvider.CONTENT_URI, values, "_id=?", second));
		Cursor sorted = app.getContentResolver().query(CardProvider.CONTENT_URI, null, null, null, "_id DESC");
		assertTrue(sorted.moveToFirst());
		assertEquals(second[0], sorted.getString(sorted.getColumnIndex("_id")));
		assertEquals(1, app.getContentResolver().query(CardProvider.CONTENT_URI, null, "json=?", new String[] { "{}" }, null).getCount());
		// Deleting by row URI removes only that row, so the delete on the table URI that follows
		// removes exactly the one row left.
		assertEquals(1, app.getContentResolver().delete(rows[0], null, null));
		assertEquals(1, app.getContentResolver().delete(CardProvider.CONTENT_URI, null, null));
		assertEquals(0, app.getContentResolver().query(CardProvider.CONTENT_URI, null, null, null, null).getCount());
	}
}
