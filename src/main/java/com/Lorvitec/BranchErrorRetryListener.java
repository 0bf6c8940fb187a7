/*
 * Retries the branch download after an error. It closes the error dialog and cancels any load
 * still running. It then starts a new FetchTask with the activity's branch type and city id and
 * shows the progress dialog.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.Lorvitec.fetch.FetchTask;

final class BranchErrorRetryListener implements DialogInterface.OnClickListener {
    final BranchErrorRunnable owner;

    BranchErrorRetryListener(BranchErrorRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.parent.activity.alertDialog.dismiss();
        if(this.owner.parent.activity.branchesLoader.getStatus() == AsyncTask.Status.RUNNING) {
            this.owner.parent.activity.branchesLoader.cancel(true);
        }

        // A new task is created here because an AsyncTask instance can be executed only once.
        this.owner.parent.activity.branchesLoader = new FetchTask();
        this.owner.parent.activity.branchesLoader.execute(this.owner.parent.activity.branchType, this.owner.parent.activity.cityId, this.owner.parent.activity.branchType);
        this.owner.parent.activity.progressDialog.show();
    }
}
