/*
 * Turns the outcome of a ForgetPasswordActivity lookup into a dialog on the UI thread. A non-null
 * list with code 0 shows the SMS notice, and its OK finishes the activity. A non-null list with
 * any other code shows the invalid-input notice, and its OK lets the user try again. A null list
 * passes the code on to ErrorDialogRunnable.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

import java.util.Vector;

/**
 * Builds the result dialog in UI thread
 */

final class ResultDialogRunnable implements Runnable {

	final ForgetPasswordActivity activity;
	private final Vector results;
	private final int code;

	ResultDialogRunnable(final ForgetPasswordActivity activity,
			final Vector results, final int code) {
		this.activity = activity;
		this.results = results;
		this.code = code;
	}

	@Override
	public final void run() {
		// Only a null vector counts as a failed request, whatever the code; an empty but non-null
		// vector still goes to the code check.
		if (results != null)
			if (code == 0) {
				final AlertDialog dialog = new AlertDialog.Builder(activity)
						.create();
				dialog.setMessage(Html.fromHtml(activity
						.getString(R.string.SMSWillBeSent)));
				dialog.setTitle(Html.fromHtml(activity
						.getString(R.string.Alert)));
				dialog.setButton(Html.fromHtml(activity
						.getString(R.string.OK)), new ResultFinishListener(
						this, dialog));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();

			} else {
				final AlertDialog dialog = new AlertDialog.Builder(activity)
						.create();
				dialog.setMessage(Html.fromHtml(activity
						.getString(R.string.Invalid)));
				dialog.setTitle(Html.fromHtml(activity
						.getString(R.string.Alert)));
				dialog.setButton(Html.fromHtml(activity
						.getString(R.string.OK)), new ResultRetryListener(this,
						dialog));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}
		else {
			activity.runOnUiThread(new ErrorDialogRunnable(this, code));
		}
	}
}
