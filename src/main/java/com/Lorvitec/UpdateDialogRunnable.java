/*
 * Shows the new-version alert on the splash activity when the status is 0, and does nothing for
 * any other status. OK goes to UpdateOkListener, the Cancel-labelled button to
 * UpdateConfirmListener, and a cancel to UpdateCancelListener. Once the alert is on screen,
 * alertShown is set true, and SplashThread passes that value on to the next screen.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class UpdateDialogRunnable implements Runnable {

	final SplashActivity activity;
	private final int status;

	UpdateDialogRunnable(SplashActivity splashactivity, int i) {
		activity = splashactivity;
		status = i;
	}

    @Override
	public final void run() {
		if (status == 0) {
			AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
			alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.NewVersion)));
			alertdialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
			alertdialog.setButton(Html.fromHtml(activity.getString(R.string.OK)), new UpdateOkListener(this, alertdialog));
			alertdialog.setButton2(Html.fromHtml(activity.getString(R.string.Cancel)), new UpdateConfirmListener(this, alertdialog));
			alertdialog.setOnCancelListener(new UpdateCancelListener(this));
			alertdialog.setCanceledOnTouchOutside(false);
			alertdialog.setCancelable(false);
			alertdialog.show();
			activity.alertShown = true;
		}
	}
}
