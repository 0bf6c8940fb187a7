/*
 * OK-button handler for the call confirmation dialog built by CallDialogRunnable: it dismisses
 * that dialog, then starts a call intent through the ForgetPasswordActivity the runnable holds.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * {@link DialogInterface.OnClickListener} that dismisses the call dialog and
 * places the call
 */

final class CallDialogConfirmListener implements DialogInterface.OnClickListener {

	final CallDialogRunnable parent;
	private final AlertDialog dialog;

	CallDialogConfirmListener(final CallDialogRunnable parent,
			final AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		dialog.dismiss();
		// ACTION_CALL places the call to the fixed tel: URI rather than opening the dialer with
		// it.
		final Intent intent = new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:5550100"));
		parent.activity.startActivity(intent);
	}
}
