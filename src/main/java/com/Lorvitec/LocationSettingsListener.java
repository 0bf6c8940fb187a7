/*
 * Dialog button handler that opens the system location settings from the main activity, so the
 * user can turn location on; AlertDialog closes itself after a button press, so no dismiss call is
 * made here.
 */
package com.Lorvitec;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class LocationSettingsListener implements android.content.DialogInterface.OnClickListener {

	final MainActivity activity;

	LocationSettingsListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivity(intent);
	}
}
