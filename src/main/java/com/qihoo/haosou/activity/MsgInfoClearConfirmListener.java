/*
 * Dialog callback that clears the message table: a delete on the base uri with no selection
 * removes every row.
 */
package com.qihoo.haosou.activity;

import android.content.DialogInterface;

import com.qihoo.haosou._public.db.MsgInfoProvider;

/** Deletes all messages. */
class MsgInfoClearConfirmListener implements DialogInterface.OnClickListener {
	final MsgInfoClearListener parent;

	MsgInfoClearConfirmListener(MsgInfoClearListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.getContentResolver().delete(MsgInfoProvider.Uri, null, null);
	}
}
