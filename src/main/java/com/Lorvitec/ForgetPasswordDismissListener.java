/*
 * Click handler that closes the AlertDialog passed to its constructor and leaves the
 * ForgetPasswordActivity open.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A dismiss handler for the alert dialog
 */

final class ForgetPasswordDismissListener implements DialogInterface.OnClickListener {

	final ForgetPasswordActivity activity;
	private final AlertDialog dialog;

	ForgetPasswordDismissListener(final ForgetPasswordActivity activity,
			final AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		// Closes the stored dialog rather than the dialogInterface argument the click delivers.
		dialog.dismiss();
	}
}
