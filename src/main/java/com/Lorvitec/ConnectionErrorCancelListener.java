/*
 * Cancel handler for the connection error dialog: it dismisses the dialog that
 * ConnectionErrorRunnable stored on the activity, then finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

/**
 * Tears an {@link ForgetPasswordActivity} down on connection error
 */

final class ConnectionErrorCancelListener implements DialogInterface.OnClickListener {

	final ConnectionErrorRunnable parent;

	ConnectionErrorCancelListener(final ConnectionErrorRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int id) {
		parent.activity.dialog.dismiss();
		parent.activity.finish();
	}
}
