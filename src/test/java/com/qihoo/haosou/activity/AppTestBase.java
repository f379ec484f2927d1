/*
 * Shared base for the Robolectric activity tests. The constructor runs once for each test instance
 * and resets static state by reflection, and the static helpers drive the main looper so that
 * queued work, dialog clicks and network callbacks run on the test thread.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.runner.RunWith;
import com.qihoo.haosou.download.DownloadManager;
import com.qihoo.haosou.msearchpublic.util.AppLog;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubs.StubServer;

/** Each test gets a fresh default bus and download manager, debug logging off, the host's clock at now and the stubs/ server as its HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	final Application app = RuntimeEnvironment.getApplication();

	AppTestBase() {
		try {
			// Clearing these static fields makes the next EventBus.getDefault and
			// DownloadManager.getInstance build fresh objects, so registrations and downloads from
			// earlier tests do not carry over.
			for (Field field : new Field[] { EventBus.class.getDeclaredField("defaultInstance"), DownloadManager.class.getDeclaredField("instance") }) {
				field.setAccessible(true);
				field.set(null, null);
			}
			StubServer.start(new File("stubs/www"));
			SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
			AppLog.setDebugMode(false);
		} catch (Exception e) {
			// A reflection failure fails the test at construction, with the cause attached.
			throw new AssertionError(e);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	/** Runs the main looper until the condition holds, 10 s at most. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Each round advances the looper by 50 ms so posted callbacks run, and sleeps 50 ms of
		// real time so background threads can finish. The final check fails the test if the
		// condition still does not hold.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}
}
