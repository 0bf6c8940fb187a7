/*
 * Try-again button of the service-error dialog. With a network it closes the alert, restarts
 * location updates and shows the loading dialog; without one it reports a null list for a type-3
 * request, passing on the original error code.
 */
package com.Lorvitec;

import android.content.DialogInterface;

import com.Lorvitec.model.FetchRequest;

final class ServiceErrorRetryListener implements android.content.DialogInterface.OnClickListener {

	final ServiceErrorRunnable owner;
	private final int errorCode;

	ServiceErrorRetryListener(ServiceErrorRunnable serviceerrorrunnable, int i) {
		owner = serviceerrorrunnable;
		errorCode = i;
	}

    @Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		if (owner.parentRunnable.activity.app.isNetworkAvailable()) {
			owner.parentRunnable.activity.alertDialog.dismiss();
			owner.parentRunnable.activity.startLocationUpdates();
			owner.parentRunnable.activity.loadingDialog.show();
		} else {
			owner.parentRunnable.activity.alertDialog.dismiss();
			// Clears the flag that ServiceErrorRunnable set and that NearestBranchRunnable checks
			// before posting an error dialog.
			owner.parentRunnable.activity.errorShown = false;
			FetchRequest fetchrequest = new FetchRequest();
			fetchrequest.setType(3);
			owner.parentRunnable.activity.onListResponse(null, fetchrequest, errorCode);
		}
	}
}
