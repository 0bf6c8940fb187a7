/*
 * OK handler for the SMS notice from ResultDialogRunnable: it dismisses that dialog and then
 * finishes the ForgetPasswordActivity the runnable holds.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Terminates the activity
 */

final class ResultFinishListener implements DialogInterface.OnClickListener {

	final ResultDialogRunnable parent;
	private final AlertDialog dialog;

	ResultFinishListener(final ResultDialogRunnable parent,
			final AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id) {
		dialog.dismiss();
		// Finishing here ends the flow once the request has been accepted.
		parent.activity.finish();
	}
}
