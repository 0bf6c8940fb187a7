/*
 * Cancel button of the branch connection-error dialog: it closes the activity's shared alertDialog
 * and then finishes the activity, leaving the branch screen.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class AllBranchesConnectionCancelListener
    implements android.content.DialogInterface.OnClickListener
{

	AllBranchesConnectionCancelListener(AllBranchesConnectionErrorRunnable runnable) {
		super();
		parent = runnable;
	}

	final AllBranchesConnectionErrorRunnable parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.alertDialog.dismiss();
        parent.activity.finish();
    }
}
