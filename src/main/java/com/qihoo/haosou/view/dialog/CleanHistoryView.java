/*
 * A linear layout with one checkbox. clean deletes every row of the history table only while the
 * box is ticked and records that it did, so the dialog's owner can ask isCleaned afterwards.
 */
package com.qihoo.haosou.view.dialog;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.qihoo.haosou._public.db.DatabaseHelper;
import com.qihoo.haosou.subscribe.vertical.video.R;

/** The clean-history dialog's view: a search-history box, ticked at first. */
public class CleanHistoryView extends LinearLayout {
	private final CheckBox historyBox;
	private boolean cleaned = false;

	public CleanHistoryView(Context context) {
		super(context);
		historyBox = new CheckBox(context);
		historyBox.setText(R.string.search_history);
		historyBox.setChecked(true);
		addView(historyBox);
	}

	/** Deletes the stored search history when the box is ticked. */
	public void clean() {
		if (historyBox.isChecked()) {
			new DatabaseHelper(getContext()).getWritableDatabase().delete("history", null, null);
			// Once set, this stays true: unticking the box and calling clean again does not reset
			// it.
			cleaned = true;
		}
	}

	public boolean isCleaned() {
		return cleaned;
	}
}
