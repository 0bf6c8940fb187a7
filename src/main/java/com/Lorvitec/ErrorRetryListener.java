/*
 * Retry handler for the error dialog: it dismisses the dialog, cancels a lookup still running and
 * repeats the type 4 fetch with the area code and ADSL number kept on the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

/**
 * On service or connection error it tries to load again
 */

final class ErrorRetryListener implements DialogInterface.OnClickListener {

	final ErrorDialogRunnable parent;

	ErrorRetryListener(final ErrorDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		parent.parent.activity.dialog.dismiss();
		// cancel(true) may interrupt the old task's worker thread before the task is replaced.
		if (parent.parent.activity.lookupTask.getStatus() == AsyncTask.Status.RUNNING)
			parent.parent.activity.lookupTask.cancel(true);
		parent.parent.activity.lookupTask = new FetchTask();
		parent.parent.activity.lookupTask.execute(4, parent.parent.activity.adslNumber, parent.parent.activity.areaCode);
	}
}
