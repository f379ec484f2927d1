/*
 * Checks the manifest's launcher activity, that every id in DrawableIds resolves to a drawable,
 * and that AppLog writes through Log's file only once debug mode is on.
 */
package com.qihoo.haosou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.qihoo.haosou.core.DrawableIds;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.msearchpublic.util.Log;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

public class AppTest extends AppTestBase {
	@Test
	public void launcherIsTheBrowser() {
		assertEquals(BrowserActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
	}

	@Test
	public void everyDrawableLoads() throws Exception {
		for (Field field : DrawableIds.class.getFields()) {
			// getInt(null) reads each public static field. The field name is the failure message,
			// so a broken id is named in the report.
			assertNotNull(field.getName(), app.getDrawable(field.getInt(null)));
		}
	}

	@Test
	public void appLogWritesToTheLogFileOnlyInDebugMode() throws Exception {
		File file = new File(app.getCacheDir(), "log/test.log");
		Log.setLogFile(file.getPath());
		AppLog.setDebugMode(false);
		AppLog.log("hidden");
		// Log.write would create the log/ directory, so the file's absence shows that nothing was
		// written at all.
		assertFalse(file.exists());
		AppLog.setDebugMode(true);
		AppLog.info("tag", "shown");
		assertEquals("tag: shown\n", new String(Files.readAllBytes(file.toPath())));
	}
}
