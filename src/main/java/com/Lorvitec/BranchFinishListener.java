/*
 * Dialog button handler that dismisses the nearest-branch activity's current alertDialog and then
 * finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class BranchFinishListener implements android.content.DialogInterface.OnClickListener {

	final NearestBranchActivity activity;

	BranchFinishListener(NearestBranchActivity branch) {
		activity = branch;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		activity.alertDialog.dismiss();
		activity.finish();
	}
}
