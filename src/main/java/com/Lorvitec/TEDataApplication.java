/*
 * Application subclass that is shared through the application context: activities call its network
 * check before fetching. When the system configuration changes, it puts back the locale chosen in
 * the app through ApiUrls.useEnglish.
 */
package com.Lorvitec;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.Lorvitec.endpoints.ApiUrls;

import java.util.Locale;

public class TEDataApplication extends Application {

	private Locale customLocale = null;

	@Override
	public void onCreate() {
		super.onCreate();
		PreferenceManager.getDefaultSharedPreferences(this);

		getBaseContext().getResources().getConfiguration();
	}

	public final boolean isNetworkAvailable() {

		// True only when there is an active network that is both available and connected; with no
		// active network at all it returns false.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			return true;
		}

		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplies the language chosen in the app after a system configuration change, which
		// would otherwise reset resources to the device locale.
		customLocale = ApiUrls.useEnglish ? new Locale("en", "US") : new Locale("ar", "EG");
		if (customLocale != null) {
			newConfig.locale = customLocale;
			Locale.setDefault(customLocale);
			// Passing the current display metrics keeps them unchanged while the locale is
			// replaced.
			getBaseContext().getResources().updateConfiguration(newConfig,
					getBaseContext().getResources().getDisplayMetrics());
		}
	}
}
