/*
 * Shows the error alert for a failed city load on TEDataCSOActivity, which it reaches through its
 * ListLoadRunnable parent. It stores the alert in activity.alertDialog for CityErrorCancelListener
 * and CityErrorRetryListener.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class CityErrorDialogRunnable
	implements Runnable
{

	CityErrorDialogRunnable(ListLoadRunnable runnable, int i) {
		super();
		parent = runnable;
		errorCode = i;
	}

	final ListLoadRunnable parent;
	private final int errorCode;

	@Override
	public final void run()
	{
		parent.activity.alertDialog = new AlertDialog.Builder(parent.activity).create();
		parent.activity.alertDialog.setTitle(Html.fromHtml(parent.activity.getString(R.string.Alert)));
		// Error code 3 shows CheckConnection; any other value, for example 5, shows
		// ServiceUnavailable.
		parent.activity.alertDialog.setMessage(Html.fromHtml(parent.activity.getString(errorCode != 3 ? R.string.ServiceUnavailable : R.string.CheckConnection)));
		parent.activity.alertDialog.setButton(Html.fromHtml(parent.activity.getString(R.string.Cancel)), new CityErrorCancelListener(this));
		parent.activity.alertDialog.setButton2(Html.fromHtml(parent.activity.getString(R.string.TryAgain)), new CityErrorRetryListener(this));
		// Cancelling the loading dialog first keeps it from covering the alert.
		if (parent.activity.loadingDialog.isShowing())
			parent.activity.loadingDialog.cancel();
		parent.activity.alertDialog.setCanceledOnTouchOutside(false);
		parent.activity.alertDialog.setCancelable(false);
		parent.activity.alertDialog.show();
	}
}
