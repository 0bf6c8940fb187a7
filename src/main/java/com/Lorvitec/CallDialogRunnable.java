package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

/**
 * Shows a dialog asking the user to confirm the call in the UI thread
 */

final class CallDialogRunnable implements Runnable {

	final ForgetPasswordActivity activity;

	CallDialogRunnable(final ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Kept local. Each listener receives this instance in order to dismiss it.
		final AlertDialog dialog2 = new AlertDialog.Builder(activity).create();
		dialog2.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
		dialog2.setButton(Html.fromHtml(activity.getString(R.string.Cancel)),
				new CallDialogCancelListener(this, dialog2));

		dialog2.setButton2(Html.fromHtml(activity.getString(R.string.OK)),
				new CallDialogConfirmListener(this, dialog2));
		// Not cancelable, so the user must pick either Cancel or OK.
		dialog2.setCanceledOnTouchOutside(false);
		dialog2.setCancelable(false);
		dialog2.show();
	}
}
