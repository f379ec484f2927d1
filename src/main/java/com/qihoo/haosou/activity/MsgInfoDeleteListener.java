/*
 * Shows a confirmation dialog before deleting one message. The clicked view goes to
 * MsgInfoDeleteConfirmListener because its tag holds the row id that MsgInfoAdapter.bindView set;
 * cancel just closes the dialog.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.dialog.AlertDialogBuilder;

class MsgInfoDeleteListener implements View.OnClickListener {
	final MsgInfoAdapter adapter;

	MsgInfoDeleteListener(MsgInfoAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		new AlertDialogBuilder(adapter.activity)
				.setTitle(R.string.alert)
				.setMessage(R.string.ensure_delete_msg)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.ensure,
						new MsgInfoDeleteConfirmListener(this, v))
				.show();
	}
}
