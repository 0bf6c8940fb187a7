/*
 * Accept-button handler for the disclaimer: it records the agreement in private shared
 * preferences, then opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the disclaimer
 * activity.
 */
package com.Lorvitec;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.a.a;

/**
 * {@link View.OnClickListener} to handle accept events
 */

final class DisclaimerAgreeListener implements View.OnClickListener {

	final DisclaimerActivity activity;

	DisclaimerAgreeListener(final DisclaimerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// commit() writes synchronously, so isAgreed is stored before the next screen starts.
		activity.getSharedPreferences("TEData.Android.TEData",
				Context.MODE_PRIVATE).edit().putBoolean("isAgreed", true)
				.commit();
		final Intent intent = new Intent(activity.getApplicationContext(),
				MainActivity.class);
		intent.putExtra("isAlertShown", false);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		new a(activity.getString(R.string.facebookID))
				.a(activity.getApplicationContext());
		activity.startActivity(intent);
		activity.finish();
	}
}
