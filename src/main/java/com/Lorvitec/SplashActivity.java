/*
 * Entry screen that records the display size in ApiUrls and applies the saved language before
 * SplashThread runs. openNextScreen stops that thread and opens DisclaimerActivity until the
 * "isAgreed" preference is set, and MainActivity after that, passing alertShown along. Leaving the
 * screen interrupts the thread and finishes it, and fetch responses are passed to
 * UpdateDialogRunnable with their error code.
 */
package com.Lorvitec;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.listener.ListResponseListener;
import com.Lorvitec.model.FetchRequest;

import java.util.Locale;
import java.util.Vector;

public class SplashActivity extends Activity implements ListResponseListener {
	final String prefsName = "TEDataPrefsFile";
	SharedPreferences prefs = null;
	Thread splashThread;
	/**
	 * alertShown is passed to the next screen as "isAlertShown"; a back press forces it to false.
	 */
	boolean started = false, alertShown = false;
	final void openNextScreen() {

		splashThread.interrupt();

		// "isAgreed" defaults to false, so a first run always goes to the disclaimer.
		if (!prefs.getBoolean("isAgreed", false)) {
			Intent i = new Intent(getApplicationContext(),
					DisclaimerActivity.class);
			i.putExtra("isAlertShown", alertShown);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} else {
			Intent i = new Intent(getApplicationContext(), MainActivity.class);
			i.putExtra("isAlertShown", alertShown);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	@Override
	public final void onListResponse(final Vector data, final FetchRequest request,
	        final int errorCode) {
	    this.runOnUiThread(new UpdateDialogRunnable(this, errorCode));
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes the splash, but the next screen is still opened.
		super.onBackPressed();
		alertShown = false;
		openNextScreen();
	}

	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);

		setContentView(R.layout.splash);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		ApiUrls.screenHeight = metrics.heightPixels;
		ApiUrls.screenWidth = metrics.widthPixels;

		prefs = getSharedPreferences("TEData.Android.TEData", MODE_PRIVATE);

		// "isEnglish" defaults to true, so a fresh install starts in English, and writing the
		// value back stores that choice explicitly.
		if (prefs.getBoolean("isEnglish", true)) {
			prefs.edit().putBoolean("isEnglish", true).commit();
			ApiUrls.useEnglish = true;
			Locale locale = new Locale("en", "US");

			Locale.setDefault(locale);

			Configuration config = new Configuration();
			config.locale = locale;
			getApplicationContext().getResources()
					.updateConfiguration(config, null);
		} else {
			prefs.edit().putBoolean("isEnglish", false).commit();
			ApiUrls.useEnglish = false;
			Locale locale = new Locale("ar", "EG");
			Locale.setDefault(locale);

			Configuration config = new Configuration();
			config.locale = locale;
			getApplicationContext().getResources()
					.updateConfiguration(config, null);
		}

		// The thread is given this activity; onPause and openNextScreen interrupt it.
		splashThread = new SplashThread(this);

		splashThread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the splash stops its thread, so no screen is opened after the user has gone.
		splashThread.interrupt();
		// finish keeps the splash out of the back stack.
		finish();
	}
}
