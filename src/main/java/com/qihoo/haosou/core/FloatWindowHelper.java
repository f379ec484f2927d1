/*
 * Reads every stored search query, newest first by row id, and shows them all as one
 * black-on-white text overlay through the window manager.
 */
package com.qihoo.haosou.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.widget.TextView;

import com.qihoo.haosou._public.db.DatabaseHelper;

public class FloatWindowHelper {
	/** A small overlay listing the search history, newest first; a tap removes it. */
	public static void showHistory(Context context) {
		final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Sorting by _id rather than date gives the insertion order reversed.
		Cursor cursor = new DatabaseHelper(context).getReadableDatabase().query("history", new String[] { "query" }, null, null, null, null, "_id DESC");
		StringBuilder text = new StringBuilder();
		while (cursor.moveToNext()) text.append(cursor.getString(0)).append('\n');
		cursor.close();
		TextView view = new TextView(context);
		// trim drops the final newline; with no history, the overlay shows empty text.
		view.setText(text.toString().trim());
		view.setTextColor(Color.BLACK);
		view.setBackgroundColor(Color.WHITE);
		view.setOnClickListener(v -> wm.removeView(v));
		// A TYPE_PHONE overlay needs the system alert window permission; FLAG_NOT_FOCUSABLE lets
		// key input go to the window below.
		wm.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
	}
}
