/*
 * Shows the error dialog for a failed lookup; ResultDialogRunnable starts it when no results came
 * back. The dialog goes into the activity's dialog field, and ErrorCancelListener and
 * ErrorRetryListener dismiss it through this runnable's parent. The dialog can't be cancelled by
 * touch or back, so one of its two buttons must be used.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

/**
 * Sets and shows a dialog holding the connection error text or the service
 * unavailable text with cancel and retry buttons
 */

final class ErrorDialogRunnable implements Runnable {

	final ResultDialogRunnable parent;
	private final int code;

	ErrorDialogRunnable(final ResultDialogRunnable parent, final int code) {
		this.parent = parent;
		this.code = code;
	}

	@Override
	public final void run() {
		parent.activity.dialog = new AlertDialog.Builder(parent.activity)
				.create();
		parent.activity.dialog.setTitle(Html.fromHtml(parent.activity
				.getString(R.string.Alert)));
		// Code 3 picks the connection message; any other code, for example 1, shows the
		// service-unavailable text.
		parent.activity.dialog.setMessage(Html.fromHtml(parent.activity
				.getString(code == 3 ? R.string.CheckConnection
						: R.string.ServiceUnavailable)));
		parent.activity.dialog.setButton(Html.fromHtml(parent.activity
				.getString(R.string.Cancel)), new ErrorCancelListener(this));

		parent.activity.dialog.setButton2(Html.fromHtml(parent.activity
				.getString(R.string.TryAgain)), new ErrorRetryListener(this));

		parent.activity.dialog.setCanceledOnTouchOutside(false);
		parent.activity.dialog.setCancelable(false);
		parent.activity.dialog.show();
	}
}
