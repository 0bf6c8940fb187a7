/*
 * Asks the user on the store locator screen to confirm a phone call, with Cancel wired to
 * StoreCallCancelListener and OK wired to StoreCallConfirmListener, which places the call.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class StoreCallRunnable implements Runnable {

	final StoreLocatorActivity activity;

	StoreCallRunnable(StoreLocatorActivity storelocatoractivity) {
		activity = storelocatoractivity;
	}

    @Override
	public final void run() {
		AlertDialog alertdialog = new AlertDialog.Builder(activity).create();
		alertdialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
		alertdialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new StoreCallCancelListener(this, alertdialog));
		alertdialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)), new StoreCallConfirmListener(this, alertdialog));
		// Touches outside the dialog and the back key cannot close it, so one of the two buttons
		// must be pressed.
		alertdialog.setCanceledOnTouchOutside(false);
		alertdialog.setCancelable(false);
		alertdialog.show();
	}
}
