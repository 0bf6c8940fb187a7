/*
 * Handles the Cancel-labelled button of the update alert: it closes the alert, clears alertShown,
 * and may move on to the next screen.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class UpdateConfirmListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final UpdateDialogRunnable owner;

	UpdateConfirmListener(UpdateDialogRunnable updatedialogrunnable, AlertDialog alertdialog) {
		owner = updatedialogrunnable;
		dialog = alertdialog;
	}
 
    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    	dialog.dismiss();
		owner.activity.alertShown = false;
		// Before started is set, the splash thread still navigates on its own, so nothing is
		// opened here.
		if (owner.activity.started) {
			owner.activity.openNextScreen();
		}
    }
}
