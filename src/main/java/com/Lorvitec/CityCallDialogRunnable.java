/*
 * Builds and shows a non-cancellable call prompt on TEDataCSOActivity, and gives this local dialog
 * to both button listeners so either can dismiss it. Unlike the error dialogs, this prompt is not
 * stored on the activity.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.text.Html;

final class CityCallDialogRunnable
	implements Runnable
{

	CityCallDialogRunnable(TEDataCSOActivity owner) {
		super();
		activity = owner;
	}

	final TEDataCSOActivity activity;

	@Override
	public final void run()
	{
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.setMessage(Html.fromHtml(activity.getString(R.string.Call)));
		dialog.setButton(Html.fromHtml(activity.getString(R.string.Cancel)), new CityCallDismissListener(this, dialog));
		dialog.setButton2(Html.fromHtml(activity.getString(R.string.OK)), new CityCallConfirmListener(this, dialog));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
}
