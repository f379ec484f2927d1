/*
 * Drives the settings screens through Robolectric: a test clicks a row of a RowsActivity, takes
 * the Intent that the click started, and builds the target activity from it to check its mode,
 * title, row count or loaded URL. Some rows lead to a second page, so the helpers chain one click
 * into the next screen. The history test relies on each clean dialog seeding one more history row,
 * so the counts build up across its three dialogs.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.config.UrlConfig;
import com.qihoo.haosou.event.UpdateEvent;
import com.qihoo.haosou.subscribe.vertical.video.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {
	/**
	 * JUnit makes a new instance for each test method, so every test starts with a freshly set-up
	 * SettingsActivity.
	 */
	final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

	/**
	 * Gives null when the click started no activity; each call takes one Intent off the shadow's
	 * queue, so a later call never sees an earlier Intent again.
	 */
	static Intent clickRow(RowsActivity activity, int row) {
		activity.rows.getChildAt(row).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Checking the component first makes a wrong row fail on its class name rather than deep
	 * inside the new activity; a null intent throws NullPointerException here.
	 */
	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	long history() {
		return new DatabaseHelper(app).getReadableDatabase().compileStatement("SELECT count(*) FROM history").simpleQueryForLong();
	}

	/**
	 * Inserts one history row before opening the dialog, then assumes the dialog's view is a
	 * LinearLayout whose first child is the CheckBox.
	 */
	AlertDialog cleanDialog(boolean ticked) {
		new DatabaseHelper(app).getWritableDatabase().execSQL("INSERT INTO history (query) VALUES ('q')");
		clickRow(settings, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0)).setChecked(ticked);
		return dialog;
	}

	@Test
	public void cleanHistoryDeletesOnlyWhenTickedAndConfirmed() {
		// Trace: one row, cancelled, stays 1; a second row with the box unticked stays 2 and shows
		// no toast; a third row, ticked and confirmed, clears all 3 and toasts success.
		press(cleanDialog(true), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, history());
		press(cleanDialog(false), AlertDialog.BUTTON_POSITIVE);
		assertEquals(2, history());
		assertNull(ShadowToast.getLatestToast());
		press(cleanDialog(true), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, history());
		assertEquals(app.getString(R.string.dialog_clean_his_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void multiModeRowsOpenTheirModeAndTheFloatWindowGuide() {
		// Each triple is the settings row index, the expected mode and the title resource; only
		// the mode 2 page has four rows.
		int[][] rows = { { 1, 2, R.string.set_float_win }, { 2, 3, R.string.set_quick_search_switch }, { 3, 8, R.string.set_mozi } };
		for (int[] row : rows) {
			SettingMultiModeActivity page = start(SettingMultiModeActivity.class, clickRow(settings, row[0]));
			assertEquals(row[1], page.mode);
			assertEquals(app.getString(row[2]), page.getTitle());
			assertEquals(row[1] == 2 ? 4 : 3, page.rows.getChildCount());
		}
		// Settings row 1 opens the mode 2 page, whose row 0 starts the float window guide.
		Intent guide = clickRow(start(SettingMultiModeActivity.class, clickRow(settings, 1)), 0);
		WebViewActivity web = start(WebViewActivity.class, guide);
		assertEquals(UrlConfig.FLOAT_WIN_GUIDE_URL, shadowOf(web.webView).getLastLoadedUrl());
		assertEquals(app.getString(R.string.setting_floatwin_guide_title), web.getTitle());
	}

	@Test
	public void introductionLoadsTheVersionsPage() {
		WebViewActivity web = start(WebViewActivity.class, clickRow(settings, 4));
		assertEquals("http://m.app.example/intro/1_0_0.html", shadowOf(web.webView).getLastLoadedUrl());
		assertEquals(app.getString(R.string.function_introduce), web.getTitle());
	}

	@Test
	public void manualUpdateCheckToastsTheNewVersionOnce() throws Exception {
		clickRow(settings, 5);
		assertEquals(app.getString(R.string.update_checking), ShadowToast.getTextOfLatestToast());
		waitFor(() -> app.getString(R.string.update_new_version, "1.1.0").equals(ShadowToast.getTextOfLatestToast()));
		// After the manual check, an event that offers no newer version adds no toast, so the
		// count stays at 2: the checking toast and the new version toast.
		QEventBus.getEventBus().post(new UpdateEvent("1.0.0"));
		assertEquals(2, ShadowToast.shownToastCount());
		// With the manual flag set again, the same event now produces the newest-version toast.
		settings.isManualUpdateCheck = true;
		QEventBus.getEventBus().post(new UpdateEvent("1.0.0"));
		assertEquals(app.getString(R.string.update_newest), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void statementRowsOpenTheirBundledPage() throws Exception {
		RowsActivity multi = Robolectric.buildActivity(SettingMultiModeActivity.class).setup().get();
		RowsActivity help = Robolectric.buildActivity(SettingUserHelpActivity.class).setup().get();
		RowsActivity version = Robolectric.buildActivity(SettingVersionActivity.class).setup().get();
		// Each row names the page, the row index, the bundled asset's base name and the title
		// resource.
		Object[][] rows = { { multi, 0, "privacy_statement", R.string.privacy_statement }, { multi, 1, "protect_guide", R.string.setting_protect_guide },
				{ multi, 2, "software_statement", R.string.service_agreement }, { help, 0, "software_statement", R.string.service_agreement },
				{ help, 1, "user_improvement_plan", R.string.experience }, { version, 1, "software_statement", R.string.service_agreement },
				{ version, 2, "privacy_statement", R.string.privacy_statement }, { version, 3, "protect_guide", R.string.setting_protect_guide } };
		for (Object[] row : rows) {
			WebViewActivity page = start(SettingWebInfoActivity.class, clickRow((RowsActivity) row[0], (Integer) row[1]));
			assertEquals("file:///android_asset/html/" + row[2] + ".html", shadowOf(page.webView).getLastLoadedUrl());
			assertEquals(app.getString((Integer) row[3]), page.getTitle());
			// read() gives -1 at end of stream, so this holds only when the asset opens and its
			// first byte is non-zero.
			assertTrue(app.getAssets().open("html/" + row[2] + ".html").read() > 0);
		}
	}
}
