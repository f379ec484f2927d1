/*
 * Handles the positive button of the clean-history dialog. It asks the dialog view to clean, then
 * shows a success toast on the parent listener's activity only when the view reports it is
 * cleaned.
 */
package com.qihoo.haosou.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.dialog.CleanHistoryView;

class CleanHistoryConfirmListener implements DialogInterface.OnClickListener{
	final SettingsCleanHistoryListener parent;
	final CleanHistoryView dialog;
	CleanHistoryConfirmListener(SettingsCleanHistoryListener parent, CleanHistoryView dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialog.clean();
		// The check runs after clean() returns, so the toast reflects the state right after this
		// call.
		if (dialog.isCleaned()) {
			Toast.makeText(parent.activity, R.string.dialog_clean_his_success, Toast.LENGTH_SHORT).show();		
		}
	}
}
