/*
 * Splash-screen worker thread. It reads the app's version name, registers the splash activity as
 * the DataFetcher listener and requests an update check, then waits five seconds. After that it
 * marks the activity as started and opens either the disclaimer screen or the main screen, chosen
 * by the isAgreed preference and passing along the current alertShown value.
 */
package com.Lorvitec;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.Lorvitec.fetch.DataFetcher;

final class SplashThread extends Thread {

	final SplashActivity activity;

	SplashThread(SplashActivity splashactivity) {
		activity = splashactivity;
	}
	@Override
	public final void run() {
		try {
			PackageInfo packageinfo = null;
			try {
				packageinfo = activity.getPackageManager()
						.getPackageInfo(activity.getPackageName(), 0);
			} catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
				namenotfoundexception.printStackTrace();
			}
			String versionName = packageinfo.versionName;
			DataFetcher.getInstance().setListener(activity);
			DataFetcher.getInstance().checkAppUpdate(versionName);
			// Running off the UI thread, the 5000 ms sleep delays navigation without freezing the
			// screen; an interrupt skips navigation entirely.
			sleep(5000L);
			// Setting started here is what lets UpdateConfirmListener open the next screen itself
			// when the update alert is closed after the wait.
			activity.started = true;
			if (!activity.prefs.getBoolean("isAgreed",false)) {
				Intent intent = new Intent(activity.getApplicationContext(),
						DisclaimerActivity.class);
				intent.putExtra("isAlertShown", activity.alertShown);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent(activity.getApplicationContext(),
						MainActivity.class);
				intent.putExtra("isAlertShown", activity.alertShown);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			}
		} catch (InterruptedException exception) {
			exception.printStackTrace();
		}
	}
}
