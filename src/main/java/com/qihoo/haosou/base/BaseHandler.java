/*
 * A Handler bound to the main looper whatever thread creates it, carrying a Context for its
 * subclasses.
 */
package com.qihoo.haosou.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
	protected final Context context;

	public BaseHandler(Context context) {
		super(Looper.getMainLooper());
		this.context = context;
	}
}
