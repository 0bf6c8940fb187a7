/*
 * OK-button handler that closes the AlertDialog given at construction, with no further effect on
 * the ForgetPasswordActivity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A dismiss handler for the alert dialog
 */

final class ForgetPasswordDismissOkListener implements DialogInterface.OnClickListener {

	final ForgetPasswordActivity activity;
	private final AlertDialog dialog;

	ForgetPasswordDismissOkListener(final ForgetPasswordActivity activity,
			final AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		// The stored dialog is dismissed; the dialogInterface argument is not used for this.
		dialog.dismiss();
	}
}
