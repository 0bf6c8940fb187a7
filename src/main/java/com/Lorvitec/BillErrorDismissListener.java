/*
 * Cancel button of the error dialog that BillLoadRunnable shows when no results came back; it
 * closes that dialog and finishes ViewBillActivity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class BillErrorDismissListener
    implements android.content.DialogInterface.OnClickListener
{

	BillErrorDismissListener(BillLoadRunnable runnable) {
		super();
		parent = runnable;
	}

	final BillLoadRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.alertDialog.dismiss();
        parent.activity.finish();
    }
}
