/*
 * Retry button of the branch connection-error dialog: it closes the alert, replaces the activity's
 * branchesLoader with a fresh FetchTask and shows the progress dialog while that task runs.
 */
package com.Lorvitec;

import android.content.DialogInterface;

import com.Lorvitec.fetch.FetchTask;

final class AllBranchesConnectionRetryListener
    implements android.content.DialogInterface.OnClickListener
{

	AllBranchesConnectionRetryListener(AllBranchesConnectionErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final AllBranchesConnectionErrorRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.alertDialog.dismiss();
        if (parent.activity.branchesLoader.getStatus() == android.os.AsyncTask.Status.RUNNING)
            parent.activity.branchesLoader.cancel(true);
        // An AsyncTask can execute only once, so every retry needs a new instance.
        parent.activity.branchesLoader = new FetchTask();
        parent.activity.branchesLoader.execute(parent.activity.branchType, parent.activity.cityId, parent.activity.branchType);
        parent.activity.progressDialog.show();
    }
}
