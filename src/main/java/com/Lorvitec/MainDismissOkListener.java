/*
 * Keeps the MainActivity and the alert it was attached to, so one click can close that dialog and
 * start the intent from the activity. The button index is ignored.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dismisses the new-version alert and opens this app's page in the store.
 */
final class MainDismissOkListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final MainActivity activity;

	MainDismissOkListener(MainActivity mainActivity, AlertDialog alertdialog) {
		activity = mainActivity;
		dialog = alertdialog;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
