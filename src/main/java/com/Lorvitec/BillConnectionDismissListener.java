/*
 * Cancel button of the dialog from BillConnectionErrorRunnable: it dismisses the activity's
 * alertDialog and finishes ViewBillActivity, which abandons the bill lookup.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class BillConnectionDismissListener
    implements android.content.DialogInterface.OnClickListener
{

	BillConnectionDismissListener(BillConnectionErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final BillConnectionErrorRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.alertDialog.dismiss();
        parent.activity.finish();
    }
}
