/*
 * Builds the modal error dialog for the nearest-branch screen and stores it in the activity's
 * alertDialog field, where the cancel and retry listeners find it. Error code 3 selects the
 * connection message and any other code the service-unavailable message; the code is also handed
 * to the retry listener.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class ServiceErrorRunnable implements Runnable {

	private final int errorCode;
	final NearestBranchRunnable parentRunnable;

	ServiceErrorRunnable(NearestBranchRunnable nearestbranchrunnable, int i) {
		parentRunnable = nearestbranchrunnable;
		errorCode = i;
	}

    @Override
	public final void run() {
		parentRunnable.activity.alertDialog = new AlertDialog.Builder(parentRunnable.activity).create();
		parentRunnable.activity.alertDialog.setTitle(Html.fromHtml(parentRunnable.activity.getString(R.string.Alert)));
		parentRunnable.activity.alertDialog.setMessage(Html.fromHtml(parentRunnable.activity.getString(errorCode == 3 ? R.string.CheckConnection : R.string.ServiceUnavailable)));
		parentRunnable.activity.alertDialog.setButton(Html.fromHtml(parentRunnable.activity.getString(R.string.Cancel)), new ServiceErrorCancelListener(this));
		parentRunnable.activity.alertDialog.setButton2(Html.fromHtml(parentRunnable.activity.getString(R.string.TryAgain)), new ServiceErrorRetryListener(this, errorCode));
		// Cancelling the loading dialog, if it is still up, leaves the error dialog as the only
		// dialog on screen.
		if(parentRunnable.activity.loadingDialog.isShowing())
			parentRunnable.activity.loadingDialog.cancel();
		parentRunnable.activity.alertDialog.setCanceledOnTouchOutside(false);
		parentRunnable.activity.alertDialog.setCancelable(false);
		parentRunnable.activity.alertDialog.show();
		// Set after show, so NearestBranchRunnable skips posting another error dialog until a
		// retry clears the flag.
		parentRunnable.activity.errorShown = true;
	}
}
