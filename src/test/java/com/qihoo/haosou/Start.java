/*
 * Used as a launcher under Robolectric. It starts StubServer on stubs/www, builds the intent from
 * system properties, sets the activity up fully, and dumps the visible view tree depth first with
 * two more spaces for each level.
 */
package com.qihoo.haosou;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.StubServer;

/**
 * The start, as the host does it: starts the launcher activity (or -Dactivity=Name from com.qihoo.haosou.activity,
 * with -Dextras=key=value,... where a whole number is an int) and prints each shown view's class and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		StubServer.start(new File("stubs/www"));
		Application app = RuntimeEnvironment.getApplication();
		String name = System.getProperty("activity");
		Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, "com.qihoo.haosou.activity." + name);
		// An empty property splits to one empty entry, which the length check skips. "a=b=c"
		// splits at the first '=' only, giving key a and value "b=c".
		for (String extra : System.getProperty("extras", "").split(",")) {
			String[] pair = extra.split("=", 2);
			if (pair.length < 2) continue;
			// Whole numbers such as "-3" go in as int extras. A number outside int range makes
			// parseInt throw and ends the run.
			if (pair[1].matches("-?\\d+")) intent.putExtra(pair[0], Integer.parseInt(pair[1]));
			else intent.putExtra(pair[0], pair[1]);
		}
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		print(activity.getWindow().getDecorView(), "");
	}

	static void print(View view, String indent) {
		// A hidden or gone view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) return;
		System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
