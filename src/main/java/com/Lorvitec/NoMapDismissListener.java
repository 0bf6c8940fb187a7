/*
 * OK button for the no-location alert that MapClickListener shows; it dismisses only that alert,
 * and the parent listener reference is stored but never read here.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class NoMapDismissListener implements android.content.DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final MapClickListener parentListener;

	NoMapDismissListener(MapClickListener mapclicklistener, AlertDialog alertdialog) {
		parentListener = mapclicklistener;
		dialog = alertdialog;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
	}
}
