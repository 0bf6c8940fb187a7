/*
 * Shows a connection-error alert on ViewBillActivity and stores it in activity.alertDialog, the
 * field that both button listeners later dismiss. The adslNumber and areaCode it was given go on
 * to BillRetryListener, so a retry repeats the same lookup.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class BillConnectionErrorRunnable
    implements Runnable
{

    BillConnectionErrorRunnable(ViewBillActivity owner, int adslNumber, int areaCode) {
		super();
		activity = owner;
		this.adslNumber = adslNumber;
		this.areaCode = areaCode;
	}

	final ViewBillActivity activity;
	private final int adslNumber;
	private final int areaCode;

    @Override
    public final void run() {
        activity.alertDialog = new AlertDialog.Builder(activity).create();
        activity.alertDialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
        activity.alertDialog.setMessage(Html.fromHtml(activity.getString(R.string.CheckConnection)));
        activity.alertDialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new BillConnectionDismissListener(this));
        activity.alertDialog.setButton2(Html.fromHtml(activity.getString(R.string.TryAgain)), new BillRetryListener(this, adslNumber, areaCode));
        // Outside taps and the back key are both ignored, so the user must choose cancel or retry.
        activity.alertDialog.setCanceledOnTouchOutside(false);
        activity.alertDialog.setCancelable(false);
        activity.alertDialog.show();
    }
}
