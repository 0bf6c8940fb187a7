/*
 * On click, closes the AlertDialog it was built with and does nothing more, so the
 * ViewBillActivity underneath stays as it was.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ViewBillOkListener
    implements android.content.DialogInterface.OnClickListener
{

    ViewBillOkListener(ViewBillActivity owner, AlertDialog alertdialog) {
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
