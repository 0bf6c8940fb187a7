/*
 * Click handler owned by an UpdateDialogRunnable. It reaches the activity through that runnable's
 * activity field and closes the alert it was given at construction.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UpdateOkListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final UpdateDialogRunnable owner;

	UpdateOkListener(UpdateDialogRunnable updatedialogrunnable, AlertDialog alertdialog) {
		owner = updatedialogrunnable;
		dialog = alertdialog;
	}

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    	// The stored dialog is closed, not dialoginterface, and the button index i is ignored.
    	dialog.dismiss();
		// Opens this app's page in the store so the new version can be installed.
		owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + owner.activity.getPackageName())));
    }
}
