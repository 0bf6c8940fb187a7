/*
 * Cancel button for the support-call prompt built by SupportCallRunnable; it only dismisses the
 * dialog it was given, and the owner reference is kept but never read here.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CallCancelListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final SupportCallRunnable owner;

	CallCancelListener(SupportCallRunnable supportcallrunnable, AlertDialog alertdialog) {
		owner = supportcallrunnable;
		dialog = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
	}
}
