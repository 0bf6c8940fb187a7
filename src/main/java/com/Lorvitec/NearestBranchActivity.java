/*
 * Finds the branch nearest to the device and shows it with an ad banner and a bar of navigation
 * buttons. onCreate registers the activity as the DataFetcher listener and shows a loading dialog.
 * It then posts BranchLoadRunnable when a network is up, or shows an alert offering cancel or
 * retry when not. startLocationUpdates and onLocationChanged get a single fix, store it in
 * latitude and longitude and start a FetchTask. Fetch results arrive in onListResponse and go to
 * NearestBranchRunnable on the UI thread, while showNearestBranch renders one branch using the
 * distance field.
 */
package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.fetch.DataFetcher;
import com.Lorvitec.fetch.FetchTask;
import com.Lorvitec.listener.ListResponseListener;
import com.Lorvitec.model.BranchInfo;
import com.Lorvitec.model.FetchRequest;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

public class NearestBranchActivity extends Activity implements LocationListener, View.OnClickListener, ListResponseListener{
	
	/**
	 * Set in onCreate from the application context and used there for the network check.
	 */
	TEDataApplication app;

	/**
	 * Set by startLocationUpdates and cleared by any non-null fix, so only the first fix after a
	 * request starts a fetch.
	 */
	boolean waitingForLocation = false;
	/**
	 * Both start at 0: latitude by the field default, longitude by the initializer, which applies
	 * to it alone.
	 */
	double latitude, longitude = 0;
	/**
	 * Read in meters by showNearestBranch, which overwrites it with the rounded value it shows, in
	 * kilometers once it reaches 1000.
	 */
	double distance = 0;
	
	boolean errorShown = false;
	
	ArrayList branchList = new ArrayList();
	
	/**
	 * Shown in onCreate and cancelled before the no-network alert, so the two dialogs never stack.
	 */
	ProgressDialog loadingDialog ;
	AlertDialog alertDialog;
	
	TextView nameText, hoursText, addressText, hintText, distanceText;
	RelativeLayout holderLayout;
	ImageButton homeButton, langButton, callUsButton, helpButton, mapButton;
	
	/**
	 * Registers this activity for location updates, preferring GPS and trying the network provider
	 * only if the GPS request throws.
	 */
	void startLocationUpdates() {
		waitingForLocation = true;
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		locationManager.getBestProvider(new Criteria(), true);
		// Try GPS first, fall back to the network provider
		try {
			// A minimum time and distance of 0 deliver every update, but onLocationChanged acts
			// only on the first one.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this);
		} catch (Exception e) {
			// Reached when the GPS request throws, for example with no GPS provider or no location
			// permission. If the network request also fails, the screen closes with the GPS error.
			try {
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, this);
			} catch (Exception e1) {
				onLocationChanged((Location) null);
			}
		}
	}
	
	/**
	 * Fills the screen for one branch: an ad sized to the display, the distance line, name,
	 * address and hours in the current language, then reveals the holder and wires the map and
	 * navigation buttons.
	 */
	void showNearestBranch(BranchInfo branch) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;

		AdView adView;

		// The first bucket that fits both dimensions wins: 480x800 fails the first two tests and
		// gets a 300x50 ad, while 1080x1920 falls through to 320x50.
		if (screenWidth <= 240 && screenHeight <= 320) {
			AdSize adSize = new AdSize(216, 36);
			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-216*36");
		} else if (screenWidth <= 320 && screenHeight <= 480) {
			AdSize adSize = new AdSize(300, 50);
			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-300*50");
		} else if (screenWidth <= 480 && screenHeight <= 800) {
			AdSize adSize = new AdSize(300, 50);
			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-300*50");
		} else if (screenWidth <= 720 && screenHeight <= 1280) {
			AdSize adSize = new AdSize(320, 50);
			adView = new AdView(this, adSize, "/AD_NETWORK_ID/ios-mobile-1");
		} else {
			AdSize adSize = new AdSize(320, 50);
			adView = new AdView(this, adSize, "/AD_NETWORK_ID/ios-mobile-1");
		}

		LinearLayout adHolderLayout = (LinearLayout) findViewById(R.id.llAdvertisementHolder);
		// Each call adds one more AdView to the holder.
		adHolderLayout.addView(adView);
		adView.loadAd(new AdRequest());

		distanceText = (TextView) findViewById(R.id.tvDistance);
		nameText = (TextView) findViewById(R.id.tvName);
		addressText = (TextView) findViewById(R.id.tvAddress);
		hoursText = (TextView) findViewById(R.id.tvWorkingHours);
		hintText = (TextView) findViewById(R.id.tvHint);
		hintText.setText(Html.fromHtml(getString(R.string.NearestBranchHint)));

		mapButton = (ImageButton) findViewById(R.id.ibMap);
		// The map listener is given this branch, so the map button refers to the branch shown.
		mapButton.setOnClickListener(new MapClickListener(this, branch));

		// English shows the branch name, the label, the distance and the "away" word; Arabic shows
		// only the label and the distance.
		if (ApiUrls.useEnglish) {
			distanceText.setText(ApiUrls.useEnglish ? branch.getBranchNameEn() : branch.getBranchNameAr());
			distanceText.append(" ");
			distanceText.append(getString(R.string.NearestBranch));
			distanceText.append(" ");
			// Distance is in meters; show kilometers from 1000 m on
			if (distance >= 1000) {
				// Locale.US symbols keep '.' as the separator, which Double.valueOf needs to parse
				// the text back; 2345.678 m becomes 2.345678, then "2.35", then 2.35, shown as
				// "2.35 KM".
				distance = Double.valueOf(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(distance / 1000));
				distanceText.append(String.valueOf(distance));
				distanceText.append(" ");
				distanceText.append(getString(R.string.KM));
			} else {
				distance = Double.valueOf(new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US)).format(distance));
				// String.valueOf of a double always has a fraction, so 250 m is shown as "250.0".
				distanceText.append(String.valueOf(distance));
				distanceText.append(" ");
				distanceText.append(getString(R.string.Meter));
			}
			distanceText.append(" ");
			distanceText.append(getString(R.string.away));
		} else {
			distanceText.setText(getString(R.string.NearestBranch));
			distanceText.append(" ");
			// These formats use the default locale's symbols, and distance is divided but never
			// rounded here; 2345.678 m becomes 2.345678 and is shown as "2.35".
			if (distance >= 1000) {
				DecimalFormat format = new DecimalFormat("#.##");
				distance /= 1000;
				distanceText.append(format.format(distance));
				distanceText.append(" ");
				distanceText.append(getString(R.string.KM));
			} else {
				distanceText.append(new DecimalFormat("#.##").format(distance));
				distanceText.append(" ");
				distanceText.append(getString(R.string.Meter));
			}
		}

		nameText.setText(ApiUrls.useEnglish ? branch.getBranchNameEn() : branch.getBranchNameAr());
		addressText.setText(ApiUrls.useEnglish ? branch.getAddressEn() : branch.getAddressAr());
		hoursText.setText(ApiUrls.useEnglish ? branch.getWorkingHoursEn() : branch.getWorkingHoursAr());

		holderLayout = (RelativeLayout) findViewById(R.id.rlHolder);
		// The holder becomes visible only here, once a branch is known.
		holderLayout.setVisibility(View.VISIBLE);

		homeButton = (ImageButton) findViewById(R.id.ibHome);
		homeButton.setOnClickListener(this);

		langButton = (ImageButton) findViewById(R.id.ibLang);
		langButton.setOnClickListener(this);

		callUsButton = (ImageButton) findViewById(R.id.ibCallUs);
		callUsButton.setOnClickListener(this);

		helpButton = (ImageButton) findViewById(R.id.ibHelp);
		helpButton.setOnClickListener(this);
	}
	
	/**
	 * Returns true when PackageManager finds the package and false when it throws
	 * NameNotFoundException.
	 */
	final boolean isPackageInstalled(String packageName) {
	    boolean result ;
	    PackageManager pm = getApplicationContext().getPackageManager();
	    try {
	        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	        result = true;
	    } 
	    catch (PackageManager.NameNotFoundException e) {
	        result = false;
	    }
	    return result;
	}
	
	@Override
	public final void onListResponse(final Vector data, final FetchRequest request,
			final int errorCode) {
		// runOnUiThread posts the runnable when called from another thread and runs it at once on
		// the UI thread, so views are only touched on the UI thread.
		this.runOnUiThread(new NearestBranchRunnable(this, data, request, errorCode));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibHome:
			Intent homeIntent = new Intent(NearestBranchActivity.this,MainActivity.class);
			// CLEAR_TOP removes the activities above an existing MainActivity, so this screen
			// closes on the way home.
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			homeIntent.putExtra("isAlertShown", false);
			startActivity(homeIntent);
          break;
		case R.id.ibLang:
			// Flips the language, stores it under the "isEnglish" key that SplashActivity reads at
			// startup, sets the default locale and resources, and then returns to MainActivity.
			// Under CLEAR_TOP without SINGLE_TOP, MainActivity is recreated under the new locale.
			ApiUrls.useEnglish = !ApiUrls.useEnglish;
			SharedPreferences prefs = getSharedPreferences("TEData.Android.TEData", MODE_PRIVATE);
			if (ApiUrls.useEnglish) {
				prefs.edit().putBoolean("isEnglish", true).commit();
				Locale locale = new Locale("en", "US");
				Locale.setDefault(locale);

				Configuration config = new Configuration();
				config.locale = locale;
				getApplicationContext().getResources()
						.updateConfiguration(config, null);
			} else {
				prefs.edit().putBoolean("isEnglish", false).commit();
				Locale locale = new Locale("ar", "EG");

				Locale.setDefault(locale);

				Configuration config = new Configuration();
				config.locale = locale;
				getApplicationContext().getResources()
						.updateConfiguration(config, null);
			}

			Intent mainIntent = new Intent(this, MainActivity.class);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainIntent.putExtra("isAlertShown", false);
			startActivity(mainIntent);
          break;
		case R.id.ibCallUs:
			// onClick already runs on the UI thread, so SupportCallRunnable runs at once.
			this.runOnUiThread(new SupportCallRunnable(this));
          break;
		case R.id.ibHelp:
			  Intent intent2 = new Intent(Intent.ACTION_VIEW);
			  // The HELP string is opened as a URI with ACTION_VIEW.
			  intent2.setData(Uri.parse(getString(R.string.HELP)));
			  startActivity(intent2);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.nearest_branch);
		
		// DataFetcher responses are delivered to onListResponse once this activity is set as its
		// listener.
		DataFetcher.getInstance().setListener(this);

		// Shows an indeterminate dialog at once; BranchKeyListener handles its key events.
		loadingDialog = ProgressDialog.show(this, "", Html.fromHtml(getString(R.string.Loading)),
				true);
		loadingDialog.setOnKeyListener(new BranchKeyListener(this));
		
		//Check network state
		app = (TEDataApplication) getApplicationContext();
		if (app.isNetworkAvailable()) {
			loadingDialog.show();
			this.runOnUiThread(new BranchLoadRunnable(this));
		} else {
			alertDialog = new AlertDialog.Builder(this).create();

			alertDialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
			alertDialog.setMessage(Html.fromHtml(getString(R.string.CheckConnection)));

			// Cancel goes to BranchFinishListener and Try Again to RetryClickListener; the alert
			// cannot be dismissed otherwise, so one of them must be picked.
			alertDialog.setButton(Html.fromHtml(getString(R.string.Cancel)),
					new BranchFinishListener(this));
			alertDialog.setButton2(Html.fromHtml(getString(R.string.TryAgain)),
					new RetryClickListener(this));
			
			if(loadingDialog.isShowing())
				loadingDialog.cancel();
			alertDialog.setCanceledOnTouchOutside(false);
			alertDialog.setCancelable(false);
			alertDialog.show();
		}	
	}
	
	@Override
	public void onLocationChanged(Location location) {
		// Null comes from the failure path in startLocationUpdates. The toast uses the application
		// context so it still shows while the activity is finishing.
		if (location == null) {
			finish();
			Toast.makeText(this.getApplicationContext(),
					getString(R.string.Error_GPS), Toast.LENGTH_LONG).show();
		} else {
			if (waitingForLocation) {
				// One fix is enough, so updates stop until the next startLocationUpdates.
				((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
				// Coordinates are stored before the FetchTask starts.
				latitude = location.getLatitude();
				longitude = location.getLongitude();
				new FetchTask().execute(3);
			}
			// Cleared even when not waiting, so later fixes never start a second fetch.
			waitingForLocation = false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
	}

	/**
	 * Provider changes are ignored; only the null-location path ends the screen.
	 */
	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}
	
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
}
