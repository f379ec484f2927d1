/*
 * Overrides the resource-id and view setters with covariant return types, each delegating to super
 * and returning this. Setters that are not overridden here still return the base
 * AlertDialog.Builder, so a chain that goes through one of them loses this type.
 */
package com.qihoo.haosou.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** AlertDialog.Builder whose setters keep this type in a chain. */
public class AlertDialogBuilder extends AlertDialog.Builder {
	public AlertDialogBuilder(Context context) {
		super(context);
	}

	@Override
	public AlertDialogBuilder setTitle(int titleId) {
		super.setTitle(titleId);
		return this;
	}

	@Override
	public AlertDialogBuilder setMessage(int messageId) {
		super.setMessage(messageId);
		return this;
	}

	@Override
	public AlertDialogBuilder setView(View view) {
		super.setView(view);
		return this;
	}

	@Override
	public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		super.setPositiveButton(textId, listener);
		return this;
	}

	@Override
	public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		super.setNegativeButton(textId, listener);
		return this;
	}
}
