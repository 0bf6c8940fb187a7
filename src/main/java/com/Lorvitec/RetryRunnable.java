/*
 * Retries loading the nearest branch. With a network it closes the alert, shows the loading dialog
 * and restarts location updates; without one it reports a null list for a type-3 request with code
 * 3.
 */
package com.Lorvitec;

import com.Lorvitec.model.FetchRequest;

final class RetryRunnable implements Runnable {

	final RetryClickListener retryListener;

	RetryRunnable(RetryClickListener retryclicklistener) {
		retryListener = retryclicklistener;
	}

    @Override
	public final void run() {
		if (retryListener.activity.app.isNetworkAvailable()) {
			retryListener.activity.alertDialog.dismiss();
			retryListener.activity.loadingDialog.show();
			retryListener.activity.startLocationUpdates();
		} else {
			retryListener.activity.alertDialog.dismiss();
			FetchRequest fetchrequest = new FetchRequest();
			fetchrequest.setType(3);
			retryListener.activity.onListResponse(null, fetchrequest, 3);
		}
	}
}
