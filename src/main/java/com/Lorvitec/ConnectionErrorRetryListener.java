/*
 * Retry handler for the connection error dialog: it dismisses the dialog, stops a lookup still
 * running and starts a new FetchTask with request type 4, the ADSL number and the area code.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

/**
 * Tries to load again once connection error occurs
 */

final class ConnectionErrorRetryListener implements DialogInterface.OnClickListener {

	final ConnectionErrorRunnable parent;
	private final int adslNumber;
	private final int areaCode;

	ConnectionErrorRetryListener(final ConnectionErrorRunnable parent,
			final int adslNumber, final int areaCode) {
		this.parent = parent;
		this.adslNumber = adslNumber;
		this.areaCode = areaCode;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		parent.activity.dialog.dismiss();
		if (parent.activity.lookupTask.getStatus() == AsyncTask.Status.RUNNING)
			parent.activity.lookupTask.cancel(true);
		// A fresh task is created because an AsyncTask can be executed only once.
		parent.activity.lookupTask = new FetchTask();
		parent.activity.lookupTask.execute(4, adslNumber, areaCode);
	}
}
