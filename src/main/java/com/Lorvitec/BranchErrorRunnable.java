/*
 * Shows the error alert for a failed branch load on AllBranchesActivity, which it reaches through
 * its AllBranchesLoadRunnable parent. It stores the alert in activity.alertDialog so the button
 * listeners can dismiss it.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class BranchErrorRunnable
	implements Runnable
{

	BranchErrorRunnable(AllBranchesLoadRunnable runnable, int i) {
		super();
		parent = runnable;
		errorCode = i;
	}

	final AllBranchesLoadRunnable parent;
	private final int errorCode;

	@Override
	public final void run()
	{
		parent.activity.alertDialog = new AlertDialog.Builder(parent.activity).create();
		parent.activity.alertDialog.setTitle(Html.fromHtml(parent.activity.getString(R.string.Alert)));
		// Only code 3 picks CheckConnection; every other code, 0 included, shows
		// ServiceUnavailable.
		parent.activity.alertDialog.setMessage(Html.fromHtml(parent.activity.getString(errorCode != 3 ? R.string.ServiceUnavailable : R.string.CheckConnection)));
		parent.activity.alertDialog.setButton(Html.fromHtml(parent.activity.getString(R.string.Cancel)), new BranchErrorDismissListener(this));
		parent.activity.alertDialog.setButton2(Html.fromHtml(parent.activity.getString(R.string.TryAgain)), new BranchErrorRetryListener(this));
		// The progress dialog is cancelled first so that it does not sit over the alert.
		if (parent.activity.progressDialog.isShowing())
			parent.activity.progressDialog.cancel();
		parent.activity.alertDialog.setCanceledOnTouchOutside(false);
		parent.activity.alertDialog.setCancelable(false);
		parent.activity.alertDialog.show();
	}
}
