/*
 * Builds and shows a modal connection-error dialog on an AllBranchesActivity and stores it in the
 * activity's alertDialog field, so the cancel and retry listeners it wires in can reach it through
 * this runnable.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class AllBranchesConnectionErrorRunnable implements Runnable {

	final AllBranchesActivity activity;

	AllBranchesConnectionErrorRunnable(AllBranchesActivity branch) {
		activity = branch;
	}

	@Override
	public final void run() {
		// Replacing the shared field leaves any earlier dialog held there unreachable from the
		// activity.
		activity.alertDialog = new AlertDialog.Builder(activity).create();
		activity.alertDialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
		activity.alertDialog.setMessage(Html.fromHtml(activity.getString(R.string.CheckConnection)));
		activity.alertDialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new AllBranchesConnectionCancelListener(this));
		activity.alertDialog.setButton2(Html.fromHtml(activity.getString(R.string.TryAgain)), new AllBranchesConnectionRetryListener(this));
		activity.alertDialog.setCanceledOnTouchOutside(false);
		activity.alertDialog.setCancelable(false);
		activity.alertDialog.show();
	}
}
