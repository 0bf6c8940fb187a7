/*
 * Cancel button for the store-call prompt built by StoreCallRunnable; it dismisses only that
 * prompt, and the owner reference is stored but never read here.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class StoreCallCancelListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final StoreCallRunnable owner;

	StoreCallCancelListener(StoreCallRunnable storecallrunnable, AlertDialog alertdialog) {
		owner = storecallrunnable;
		dialog = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
	}
}
