/*
 * On click, shows a confirmation dialog for clearing all messages. Only the positive button acts,
 * through MsgInfoClearConfirmListener, which receives this listener and so its activity; cancel
 * just closes the dialog.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.dialog.AlertDialogBuilder;

class MsgInfoClearListener implements View.OnClickListener {
	final MsgInfoActivity activity;

	MsgInfoClearListener(MsgInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialogBuilder(activity)
				.setTitle(R.string.alert)
				.setMessage(R.string.ensure_clean_all)
				.setPositiveButton(R.string.ensure,
						new MsgInfoClearConfirmListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}
}
