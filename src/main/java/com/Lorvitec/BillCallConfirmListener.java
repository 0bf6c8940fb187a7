/*
 * OK button of the bill screen's call prompt: it dismisses the prompt and starts a phone call from
 * ViewBillActivity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class BillCallConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    BillCallConfirmListener(BillCallDialogRunnable runnable, AlertDialog alertdialog) {
		super();
		parent = runnable;
		dialog = alertdialog;
	}

	final BillCallDialogRunnable parent;
	private final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
        // ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
        // permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
        parent.activity.startActivity(intent);
    }
}
