/*
 * Shows a connection-error alert on TEDataCSOActivity and keeps it in activity.alertDialog, where
 * CityConnectionCancelListener and CityConnectionRetryListener dismiss it. Outside touches and the
 * back key are disabled, so one of those two buttons must be pressed.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class CityConnectionErrorRunnable implements Runnable
{

	CityConnectionErrorRunnable(TEDataCSOActivity dataCSOActivity) {
		super();
		activity = dataCSOActivity;
	}

	final TEDataCSOActivity activity;

	@Override
	public final void run()
	{
		activity.alertDialog = new AlertDialog.Builder(activity).create();
		activity.alertDialog.setTitle(Html.fromHtml(activity.getString(R.string.Alert)));
		activity.alertDialog.setMessage(Html.fromHtml(activity.getString(R.string.CheckConnection)));
		activity.alertDialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new CityConnectionCancelListener(this));
		activity.alertDialog.setButton2(Html.fromHtml(activity.getString(R.string.TryAgain)), new CityConnectionRetryListener(this));
		activity.alertDialog.setCanceledOnTouchOutside(false);
		activity.alertDialog.setCancelable(false);
		activity.alertDialog.show();
	}
}
