/*
 * Cancel button of the call prompt built by BillCallDialogRunnable; it only dismisses the dialog
 * instance passed in and leaves the bill screen as it was.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class BillCallCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    BillCallCancelListener(BillCallDialogRunnable runnable, AlertDialog alertdialog) {
		super();
		parent = runnable;
		dialog = alertdialog;
	}

	final BillCallDialogRunnable parent;
	private final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
