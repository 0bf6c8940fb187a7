/*
 * Dialog button handler for the main activity that dismisses only the AlertDialog passed at
 * construction; the activity reference is stored but never read in this class.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class MainDismissListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final MainActivity activity;

	MainDismissListener(MainActivity mainActivity, AlertDialog alertdialog) {
		activity = mainActivity;
		dialog = alertdialog;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
	}
}
