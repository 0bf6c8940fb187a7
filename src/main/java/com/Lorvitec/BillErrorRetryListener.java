/*
 * Try-again button of BillLoadRunnable's error dialog: it closes the alert, stops any running load
 * and starts a new FetchTask for the bill.
 */
package com.Lorvitec;

import android.content.DialogInterface;

import com.Lorvitec.fetch.FetchTask;

final class BillErrorRetryListener
    implements android.content.DialogInterface.OnClickListener
{

	BillErrorRetryListener(BillLoadRunnable runnable) {
		super();
		parent = runnable;
	}

	final BillLoadRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.alertDialog.dismiss();
        if (parent.activity.loadTask.getStatus() == android.os.AsyncTask.Status.RUNNING)
            parent.activity.loadTask.cancel(true);
        parent.activity.loadTask = new FetchTask();
        // The number and area code are read from the activity's fields at click time.
        parent.activity.loadTask.execute(5, parent.activity.adslNumber, parent.activity.areaCode);
    }
}
