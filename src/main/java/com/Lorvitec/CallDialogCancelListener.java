package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Dismisses the call dialog as the user doesn't want to call
 */

final class CallDialogCancelListener implements DialogInterface.OnClickListener {

	final CallDialogRunnable parent;
	private final AlertDialog dialog;

	CallDialogCancelListener(final CallDialogRunnable parent,
			final AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		// Only closes the dialog. No call is placed.
		dialog.dismiss();
	}
}
