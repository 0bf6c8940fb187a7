/*
 * Asks the user on the nearest-branch screen to confirm a phone call, with Cancel wired to
 * CallCancelListener and OK wired to SupportCallConfirmListener, which places the call.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class SupportCallRunnable implements Runnable {

	final NearestBranchActivity activity;

	SupportCallRunnable(NearestBranchActivity branch) {
		activity = branch;
	}

    @Override
	public final void run() {
		AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
		alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
		alertdialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new CallCancelListener(this, alertdialog));
		alertdialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)), new SupportCallConfirmListener(this, alertdialog));
		// Touches outside the dialog and the back key cannot close it, so one of the two buttons
		// must be pressed.
		alertdialog.setCanceledOnTouchOutside(false);
		alertdialog.setCancelable(false);
		alertdialog.show();
	}
}
