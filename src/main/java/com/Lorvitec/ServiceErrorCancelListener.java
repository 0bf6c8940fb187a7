/*
 * Cancel button of the service-error dialog: it reaches the nearest-branch activity through the
 * runnable chain, dismisses its current alertDialog, then finishes it.
 */
package com.Lorvitec;

import android.content.DialogInterface;

final class ServiceErrorCancelListener implements android.content.DialogInterface.OnClickListener {

	final ServiceErrorRunnable owner;

	ServiceErrorCancelListener(ServiceErrorRunnable serviceerrorrunnable) {
		owner = serviceerrorrunnable;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		owner.parentRunnable.activity.alertDialog.dismiss();
		owner.parentRunnable.activity.finish();
	}
}
