package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class BillInvalidOkListener
    implements android.content.DialogInterface.OnClickListener
{

    BillInvalidOkListener(BillLoadRunnable runnable, AlertDialog alertdialog) {
		super();
		parent = runnable;
		dialog = alertdialog;
	}

    final BillLoadRunnable parent;
	private final AlertDialog dialog;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
        // Restores the bill button and hides the progress bar so the user can submit again.
        parent.activity.billButton.setVisibility(View.VISIBLE);
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
