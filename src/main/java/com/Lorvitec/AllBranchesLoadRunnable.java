/*
 * Applies a finished branch fetch to AllBranchesActivity. A non-null result is copied into
 * activity.branches, the progress dialog is closed and the views are rebuilt. A null result hands
 * resultCode to BranchErrorRunnable, which shows an error dialog.
 */
package com.Lorvitec;


import java.util.Vector;

final class AllBranchesLoadRunnable
    implements Runnable
{

	AllBranchesLoadRunnable(AllBranchesActivity owner, Vector vector, int errorCode) {
		super();
		activity = owner;
		results = vector;
		resultCode = errorCode;
	}

	final AllBranchesActivity activity;
	private final Vector results;
	private final int resultCode;

    @Override
    public final void run() {
        // The list is cleared before the null check, so a failed fetch leaves it empty.
        activity.branches.clear();
        if (results != null)
        {
            for (int i = 0; i < results.size(); i++)
                activity.branches.add(results.get(i));

            if (activity.progressDialog.isShowing())
            {
                activity.progressDialog.cancel();
                activity.progressDialog.dismiss();
            }
            AllBranchesActivity.setUpViews(activity);
        } else
        {
            activity.runOnUiThread(new BranchErrorRunnable(this, resultCode));
        }
    }
}
