/*
 * Cancel button of CityCallDialogRunnable's prompt; it dismisses only that prompt, so the city
 * screen stays open and no call starts.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class CityCallDismissListener
	implements DialogInterface.OnClickListener
{

	CityCallDismissListener(CityCallDialogRunnable runnable, AlertDialog alertdialog) {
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
	}
}
