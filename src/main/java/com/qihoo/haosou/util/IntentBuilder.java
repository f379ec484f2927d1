/*
 * Fluent helper that fills one Intent with a target class and string extras, then starts it from
 * the context given at construction. Each start reuses that same Intent object.
 */
package com.qihoo.haosou.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
	private final Context context;
	private final Intent intent = new Intent();

	public IntentBuilder(Context context) {
		this.context = context;
	}

	public IntentBuilder setClass(Class<?> cls) {
		intent.setClass(context, cls);
		return this;
	}

	public IntentBuilder putExtra(String name, String value) {
		intent.putExtra(name, value);
		return this;
	}

	public void start() {
		context.startActivity(intent);
	}
}
