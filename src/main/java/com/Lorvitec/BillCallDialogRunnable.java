/*
 * Builds and shows a call confirmation on ViewBillActivity. BillCallCancelListener and
 * BillCallConfirmListener both get this local dialog so that either can dismiss it.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class BillCallDialogRunnable
    implements Runnable
{

    BillCallDialogRunnable(ViewBillActivity owner) {
		super();
		activity = owner;
	}

	final ViewBillActivity activity;

    @Override
    public final void run() {
        AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
        alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
        alertdialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new BillCallCancelListener(this, alertdialog));
        alertdialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)), new BillCallConfirmListener(this, alertdialog));
        // With both cancel paths turned off, only the two buttons can close the prompt.
        alertdialog.setCanceledOnTouchOutside(false);
        alertdialog.setCancelable(false);
        alertdialog.show();
    }
}
