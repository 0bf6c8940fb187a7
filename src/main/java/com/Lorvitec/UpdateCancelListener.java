/*
 * Cancel callback for the update alert that clears the splash activity's alertShown flag when that
 * dialog is cancelled.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class UpdateCancelListener implements android.content.DialogInterface.OnCancelListener {

	final UpdateDialogRunnable owner;

	UpdateCancelListener(UpdateDialogRunnable updatedialogrunnable) {
		owner = updatedialogrunnable;
	}

    @Override
	public final void onCancel(DialogInterface dialoginterface) {
		owner.activity.alertShown = false;
	}
}
