/*
 * Confirm button for the prompt from StoreCallRunnable: it closes the prompt, then starts a direct
 * call to a fixed number through the store locator activity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class StoreCallConfirmListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final StoreCallRunnable owner;

	StoreCallConfirmListener(StoreCallRunnable storecallrunnable, AlertDialog alertdialog) {
		owner = storecallrunnable;
		dialog = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
		// ACTION_CALL dials at once and needs the CALL_PHONE permission, without which
		// startActivity throws a SecurityException.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
		owner.activity.startActivity(intent);
	}
}
