/*
 * Cancel handler for the dialog from ErrorDialogRunnable: it reaches the activity through the
 * runnable chain, dismisses the stored dialog and finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and finishes the activity
 */

final class ErrorCancelListener implements DialogInterface.OnClickListener {

	final ErrorDialogRunnable parent;

	ErrorCancelListener(final ErrorDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id) {
		parent.parent.activity.dialog.dismiss();
		parent.parent.activity.finish();
	}
}
