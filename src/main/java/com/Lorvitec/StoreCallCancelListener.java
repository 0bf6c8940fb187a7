package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class StoreCallCancelListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dismiss;
	final StoreCallRunnable owner;

	StoreCallCancelListener(StoreCallRunnable storecallrunnable, AlertDialog alertdialog) {
		owner = storecallrunnable;
		dismiss = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Closes the store call prompt without placing a call.
		dismiss.dismiss();
	}
}
