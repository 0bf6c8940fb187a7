/*
 * Retry button on the nearest-branch screen that posts a RetryRunnable to the UI thread, where the
 * network check and the reload take place.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class RetryClickListener implements android.content.DialogInterface.OnClickListener {

	final NearestBranchActivity activity;

	RetryClickListener(NearestBranchActivity branch) {
		activity = branch;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		activity.runOnUiThread(new RetryRunnable(this));
	}
}
