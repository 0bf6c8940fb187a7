/*
 * OK handler for the invalid-input notice: after dismissing it, it switches the activity from the
 * progress bar back to the go button so the form can be sent again.
 */
package com.Lorvitec;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Lets the user try again by showing the go button again
 */

final class ResultRetryListener implements DialogInterface.OnClickListener {

	final ResultDialogRunnable parent;
	private final AlertDialog dialog;

	ResultRetryListener(final ResultDialogRunnable parent,
			final AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i) {
		dialog.dismiss();
		parent.activity.goButton.setVisibility(View.VISIBLE);
		parent.activity.progressBar.setVisibility(View.GONE);
	}
}
