package com.qihoo.haosou.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubs.StubServer;

/** Each test gets a fresh default bus and the stubs/ server as its HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshBusAndServer() throws Exception {
		Field bus = EventBus.class.getDeclaredField("defaultInstance");
		bus.setAccessible(true);
		bus.set(null, null);
		StubServer.start(new File("stubs/www"));
	}

	/** Runs the main looper until the condition holds, 10 s at most. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}
}
