/*
 * Handles keys on the branch loading dialog: a back press while it shows cancels and dismisses it,
 * stops a branches loader that is still running and finishes the activity.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.KeyEvent;

/**
 * A key listener that cancels loading and closes the activity on back key press
 */

final class AllBranchesKeyListener implements DialogInterface.OnKeyListener {

	final AllBranchesActivity activity;

	AllBranchesKeyListener(final AllBranchesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(final DialogInterface dialogInterface,
			final int keyCode, final KeyEvent keyEvent) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Acts only while the progress dialog is up, so a back press after loading has ended
			// does nothing here.
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
				activity.progressDialog.dismiss();
				if (activity.branchesLoader.getStatus() == AsyncTask.Status.RUNNING)
					activity.branchesLoader.cancel(true);
				activity.finish();
			}
		}
		// Returns false for every key, including back, so no event is reported as consumed.
		return false;
	}
}
