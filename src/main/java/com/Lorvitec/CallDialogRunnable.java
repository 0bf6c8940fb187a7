/*
 * Builds and shows a call confirmation dialog over a ForgetPasswordActivity. Its Cancel button
 * only dismisses the dialog, and its OK button goes to CallDialogConfirmListener, which places the
 * call.
 */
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
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
		dialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)),
				new CallDialogCancelListener(this, dialog));

		dialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)),
				new CallDialogConfirmListener(this, dialog));
		// Both flags are off, so the dialog closes only through one of its two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
}
