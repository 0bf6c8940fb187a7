package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CallCancelListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dismiss;
	final SupportCallRunnable owner;

	CallCancelListener(SupportCallRunnable supportcallrunnable, AlertDialog alertdialog) {
		owner = supportcallrunnable;
		dismiss = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Closes the call prompt; no call is placed.
		dismiss.dismiss();
	}
}
