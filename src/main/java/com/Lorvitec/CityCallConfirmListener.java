/*
 * OK button of CityCallDialogRunnable's prompt: it dismisses the stored dialog and starts an
 * ACTION_CALL intent from TEDataCSOActivity. That intent dials immediately and needs the
 * CALL_PHONE permission.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CityCallConfirmListener implements DialogInterface.OnClickListener
{

	CityCallConfirmListener(CityCallDialogRunnable runnable, AlertDialog alertdialog) {
		super();
		parent = runnable;
		dialog = alertdialog;
	}

	final CityCallDialogRunnable parent;
	private final AlertDialog dialog;

	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
		parent.activity.startActivity(intent);
	}
}
