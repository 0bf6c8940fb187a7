/*
 * Try-again button of CityConnectionErrorRunnable's alert: it closes the alert, cancels a running
 * loadTask and starts a new FetchTask with 6 and the activity's mode.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

final class CityConnectionRetryListener
	implements DialogInterface.OnClickListener
{

	CityConnectionRetryListener(CityConnectionErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final CityConnectionErrorRunnable parent;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		parent.activity.alertDialog.dismiss();
		if (parent.activity.loadTask.getStatus() == AsyncTask.Status.RUNNING)
			parent.activity.loadTask.cancel(true);
		parent.activity.loadTask = new FetchTask();
		parent.activity.loadTask.execute(6, parent.activity.mode);
		// The loading dialog is shown again while the new fetch runs.
		parent.activity.loadingDialog.show();
	}
}
