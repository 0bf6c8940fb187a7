/*
 * Try-again button of CityErrorDialogRunnable's alert: it dismisses the alert, cancels a
 * still-running load, starts a fresh FetchTask with 6 and the activity's mode, and shows the
 * loading dialog.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

final class CityErrorRetryListener
	implements DialogInterface.OnClickListener
{

	CityErrorRetryListener(CityErrorDialogRunnable runnable) {
		super();
		parent = runnable;
	}

	final CityErrorDialogRunnable parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		parent.parent.activity.alertDialog.dismiss();
		if (parent.parent.activity.loadTask.getStatus() == AsyncTask.Status.RUNNING)
			parent.parent.activity.loadTask.cancel(true);
		// A finished AsyncTask cannot be executed again, so a new one is built.
		parent.parent.activity.loadTask = new FetchTask();
		parent.parent.activity.loadTask.execute(6, parent.parent.activity.mode);
		parent.parent.activity.loadingDialog.show();
	}
}
