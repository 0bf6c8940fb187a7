/*
 * Try-again button of BillConnectionErrorRunnable's dialog: it closes the alert, cancels a
 * still-running load and launches a fresh FetchTask.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

final class BillRetryListener
	implements DialogInterface.OnClickListener
{

	BillRetryListener(BillConnectionErrorRunnable runnable, int adslNumber, int areaCode) {
		super();
		parent = runnable;
		this.adslNumber = adslNumber;
		this.areaCode = areaCode;
	}

	final BillConnectionErrorRunnable parent;
	private final int adslNumber;
	private final int areaCode;


	@Override
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		parent.activity.alertDialog.dismiss();
		if (parent.activity.loadTask.getStatus() == AsyncTask.Status.RUNNING)
			parent.activity.loadTask.cancel(true);
		parent.activity.loadTask = new FetchTask();
		// Uses the adslNumber and areaCode captured when the dialog was built, not the activity's
		// current fields.
		parent.activity.loadTask.execute(5, adslNumber, areaCode);
	}
}
