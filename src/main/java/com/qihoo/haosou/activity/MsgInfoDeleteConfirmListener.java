/*
 * Dialog callback that deletes a single message; the row id travels as the tag of the clicked
 * view.
 */
package com.qihoo.haosou.activity;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.view.View;

import com.qihoo.haosou._public.db.MsgInfoProvider;

/** Deletes the message whose id is the clicked view's tag. */
class MsgInfoDeleteConfirmListener implements DialogInterface.OnClickListener {
	final MsgInfoDeleteListener parent;
	final View view;

	MsgInfoDeleteConfirmListener(MsgInfoDeleteListener parent, View view) {
		this.parent = parent;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The tag must be an Integer or the cast throws; a tag of 7, for example, deletes only
		// .../msginfo/7.
		parent.adapter.activity.getContentResolver().delete(ContentUris.withAppendedId(MsgInfoProvider.Uri, (Integer) view.getTag()), null, null);
	}
}
