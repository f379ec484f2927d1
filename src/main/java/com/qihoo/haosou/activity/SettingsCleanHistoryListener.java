/*
 * Shows a clean-history dialog whose body is a CleanHistoryView. The clean button passes this
 * listener and that same view to CleanHistoryConfirmListener, which does the cleaning and shows
 * the toast through this listener's activity.
 */
package com.qihoo.haosou.activity;

import android.view.View;

import com.qihoo.haosou.subscribe.vertical.video.R;
import com.qihoo.haosou.view.dialog.AlertDialogBuilder;
import com.qihoo.haosou.view.dialog.CleanHistoryView;

class SettingsCleanHistoryListener implements View.OnClickListener {
	final SettingsActivity activity;

	SettingsCleanHistoryListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The view is built from the clicked view's context and shared with the confirm listener,
		// so cleaning acts on this same instance.
		CleanHistoryView dialogview = new CleanHistoryView(v.getContext());
		AlertDialogBuilder builder = new AlertDialogBuilder(activity)
				.setTitle(R.string.setting_clean_his)
				.setView(dialogview)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.clean,
						new CleanHistoryConfirmListener(this, dialogview));

		builder.show();
	}

}
