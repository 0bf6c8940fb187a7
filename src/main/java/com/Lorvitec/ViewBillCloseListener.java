/*
 * On click, dismisses the AlertDialog given at construction rather than the DialogInterface
 * argument; ViewBillActivity stays open and nothing else changes.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ViewBillCloseListener
    implements android.content.DialogInterface.OnClickListener
{

    ViewBillCloseListener(ViewBillActivity owner, AlertDialog alertdialog) {
		super();
		activity = owner;
		dialog = alertdialog;
	}

	final ViewBillActivity activity;
	private final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
