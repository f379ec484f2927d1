/*
 * Robolectric tests for the browser and version-settings screens, both built fresh for every test.
 * They cover the hidden debug switch opened by repeated version clicks, the performance-test
 * search that opens the browser and records history, subscribe-link handling both in the WebView
 * client and after the browser leaves the bus, and the url extra.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou.config.DebugConfig;
import com.qihoo.haosou.subscribe.vertical.video.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class BrowserTest extends AppTestBase {
	final BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
	final SettingVersionActivity version = Robolectric.buildActivity(SettingVersionActivity.class).setup().get();
	/**
	 * onEvent fills this once the test registers on the named bus; null means no DebugModeEvent
	 * was posted.
	 */
	DebugModeEvent debugEvent;

	public void onEvent(DebugModeEvent event) {
		debugEvent = event;
	}

	void clickVersion(int times) throws Exception {
		// Clicks the first row the given number of times, then lets real time pass so the
		// counter's timer can fire, and waits until the count is back at zero so the next batch
		// starts from nothing.
		for (int i = 0; i < times; i++) version.rows.getChildAt(0).performClick();
		Thread.sleep(2500);
		waitFor(() -> version.clickCount == 0);
	}

	@Test
	public void fiveVersionClicksBeforeTheTimerTurnOnDebugMode() throws Exception {
		QEventBus.getEventBus("SettingVersionActivity").register(this);
		// Four clicks within one timer window are not enough: the test button stays gone and no
		// event arrives.
		clickVersion(4);
		assertEquals(View.GONE, version.performanceTestButton.getVisibility());
		assertNull(debugEvent);
		clickVersion(5);
		assertTrue(DebugConfig.sShowHideParts);
		assertNotNull(debugEvent);
		assertEquals("日志已开启调试模式", ShadowToast.getTextOfLatestToast());
		for (View view : new View[] { version.hiddenSettingView, version.hiddenVersionView, version.findViewById(R.id.performance_title),
				version.performanceInput, version.performanceTestButton }) {
			assertEquals(View.VISIBLE, view.getVisibility());
		}
	}

	@Test
	public void performanceTestSearchesTheQueryInTheRunningBrowser() {
		version.performanceInput.setText(" 天气 预报 ");
		// Calling the listener with the input view rather than the button is expected to start
		// nothing.
		new VersionPerformanceListener(version).onClick(version.performanceInput);
		assertNull(shadowOf(version).getNextStartedActivity());
		version.performanceTestButton.performClick();
		assertEquals(BrowserActivity.class.getName(), shadowOf(version).getNextStartedActivity().getComponent().getClassName());
		// The query is trimmed, its inner space is encoded as %20 and the non-ASCII text as UTF-8
		// percent escapes. The history row keeps the trimmed text.
		assertEquals("http://m.app.example/s?q=%E5%A4%A9%E6%B0%94%20%E9%A2%84%E6%8A%A5", shadowOf(browser.webView).getLastLoadedUrl());
		Cursor history = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT query FROM history", null);
		assertTrue(history.moveToFirst());
		assertEquals("天气 预报", history.getString(0));
	}

	@Test
	public void subscribeLinksLoadTheirUrl() {
		// A subscribe link with any action other than loadurl is not handled, so the WebView loads
		// it itself.
		assertFalse(shadowOf(browser.webView).getWebViewClient().shouldOverrideUrlLoading(browser.webView, "msoapp_subscribe://other?url=x"));
		assertTrue(shadowOf(browser.webView).getWebViewClient().shouldOverrideUrlLoading(browser.webView, "msoapp_subscribe://loadurl?url=http://a.example/1"));
		assertEquals("http://a.example/1", shadowOf(browser.webView).getLastLoadedUrl());
		// With the browser off the bus, the handled URL is expected to reach the next browser
		// built, at its setup.
		QEventBus.getEventBus().unregister(browser);
		new SubscribeUrlHandler(null).handleSubscribe(Collections.singletonMap("__rawData", "msoapp_subscribe://loadurl?url=http://a.example/2"), browser);
		BrowserActivity later = Robolectric.buildActivity(BrowserActivity.class).setup().get();
		assertEquals("http://a.example/2", shadowOf(later.webView).getLastLoadedUrl());
	}

	@Test
	public void browserLoadsTheUrlExtra() {
		Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", "http://a.example/3");
		assertEquals("http://a.example/3", shadowOf(Robolectric.buildActivity(BrowserActivity.class, intent).setup().get().webView).getLastLoadedUrl());
	}
}
