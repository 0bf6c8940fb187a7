package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

/**
 * Sets and shows a dialog holding the connection error text with cancel and
 * retry buttons
 */

final class ConnectionErrorRunnable implements Runnable {

	final ForgetPasswordActivity activity;
	/**
	 * adslNumber and areaCode are handed unchanged to the retry listener as the lookup arguments.
	 */
	private final int adslNumber;
	private final int areaCode;

	ConnectionErrorRunnable(final ForgetPasswordActivity activity,
			final int adslNumber, final int areaCode) {
		this.activity = activity;
		this.adslNumber = adslNumber;
		this.areaCode = areaCode;
	}

	@Override
	public final void run() {
		// Stored on the activity because the cancel and retry listeners dismiss it through that
		// field.
		activity.dialog = new AlertDialog.Builder(activity).create();
		activity.dialog.setTitle(Html.fromHtml(activity.getString(
				R.string.Alert)));
		activity.dialog.setMessage(Html.fromHtml(activity
				.getString(R.string.CheckConnection)));
		activity.dialog.setButton(Html.fromHtml(activity
				.getString(R.string.Cancel)),
				new ConnectionErrorCancelListener(this));

		activity.dialog.setButton2(Html.fromHtml(activity
				.getString(R.string.TryAgain)),
				new ConnectionErrorRetryListener(this, adslNumber, areaCode));

		// The dialog is not cancelable, so the only ways out are Cancel or Try again.
		activity.dialog.setCanceledOnTouchOutside(false);
		activity.dialog.setCancelable(false);
		activity.dialog.show();
	}
}
