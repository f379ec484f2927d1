/*
 * Fluent wrapper for one notification. Content setters pass straight to the platform builder,
 * while the id and the extra flags wait in fields until show builds the notification, ORs them in
 * and posts it.
 */
package com.qihoo.haosou.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
	private final Context context;
	private final Notification.Builder builder;
	private int id;
	private int flags;

	public NotificationBuilder(Context context) {
		this.context = context;
		builder = new Notification.Builder(context).setSmallIcon(android.R.drawable.stat_sys_download_done);
	}

	public NotificationBuilder setTitle(String title) {
		builder.setContentTitle(title);
		return this;
	}

	public NotificationBuilder setText(String text) {
		builder.setContentText(text);
		return this;
	}

	public NotificationBuilder setId(int id) {
		this.id = id;
		return this;
	}

	public NotificationBuilder setContentIntent(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	/** Ored into the notification's flags. */
	public NotificationBuilder setFlag(int flag) {
		flags |= flag;
		return this;
	}

	public void show() {
		Notification notification = builder.build();
		// Flags are ORed onto the built notification, so they add to any the builder set. Without
		// setId the id stays 0, and a later show under the same id replaces the earlier
		// notification.
		notification.flags |= flags;
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
	}
}
