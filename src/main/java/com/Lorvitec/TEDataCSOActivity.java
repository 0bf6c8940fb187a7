/*
 * Screen that shows customer service offices in a wheel of cities for the category chosen by the
 * caller. onCreate reads the type extra and turns it into a fetch mode. It registers with the
 * DataFetcher and starts a type 6 FetchTask behind a loading dialog. The reply comes in through
 * onListResponse and goes to ListLoadRunnable on the UI thread. The static setUpViews sets up the
 * ad, the wheel with the cities list held here, the toolbar buttons and the search box.
 */
package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.fetch.DataFetcher;
import com.Lorvitec.fetch.FetchTask;
import com.Lorvitec.listener.ListResponseListener;
import com.Lorvitec.model.FetchRequest;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import kankan.wheel.widget.WheelView;

/**
 * Activity to show the customer service offices per category in a wheel.
 */
public class TEDataCSOActivity extends Activity implements View.OnClickListener,
		ListResponseListener {

	TEDataApplication app;
	FetchTask loadTask;

	WheelView citiesWheel;
	ImageButton nextButton, homeButton, langButton, callUsButton, helpButton;

	/**
	 * Fetch mode sent with the type 6 request: 2 when the type extra is 2, otherwise 1.
	 */
	int mode;
	int type;
	boolean scrolling = false;
	ProgressDialog loadingDialog;
	AlertDialog alertDialog;

	EditText searchEdit;

	/**
	 * Passed to the wheel adapter in setUpViews; its size at that moment sets the starting index
	 * handed to the wheel.
	 */
	ArrayList cities = new ArrayList();
	ArrayList areas = new ArrayList();

	boolean searching = false;

	/**
	 * Adds the advertisement and sets up the cities wheel, the buttons and the
	 * search box
	 */
	static void setUpViews(TEDataCSOActivity activity) {
		// Picks the ad size and unit from the screen's pixel size. Each test needs both width and
		// height within bounds, so a 320x240 landscape screen fails the first test (320 > 240) and
		// gets the 300x50 unit.
		DisplayMetrics dMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

		int height = dMetrics.heightPixels;
		int width = dMetrics.widthPixels;

		AdView adView;

		if (width <= 240 && height <= 320) // QVGA (240x320)
		{
			adView = new AdView(activity, new AdSize(216, 36), "/NETWORK_CODE/mobile-216*36");
		} else if (width <= 320 && height <= 480) // HVGA 480 (320x480)
		{
			adView = new AdView(activity, new AdSize(300, 50), "/NETWORK_CODE/mobile-300*50");
		} else if (width <= 480 && height <= 800) // WVGA800 (480x800)
		{
			adView = new AdView(activity, new AdSize(300, 50), "/NETWORK_CODE/mobile-300*50");
		} else if (width <= 720 && height <= 1280) // 720x1280
		{
			adView = new AdView(activity, new AdSize(320, 50), "/NETWORK_CODE/ios-mobile-1");
		} else {
			adView = new AdView(activity, new AdSize(320, 50), "/NETWORK_CODE/ios-mobile-1");
		}

		LinearLayout adHolder = (LinearLayout) activity
				.findViewById(R.id.llAdvertisementHolder);

		adHolder.addView(adView);

		adView.loadAd(new AdRequest());

		((LinearLayout) activity.findViewById(R.id.llWheelHolder))
				.setBackgroundColor(activity.getResources().getColor(
						android.R.color.black));

		activity.nextButton = (ImageButton) activity.findViewById(R.id.ibNext);
		activity.nextButton.setVisibility(View.VISIBLE);
		// Next is handled by BranchListClickListener, not by this activity's onClick switch.
		activity.nextButton.setOnClickListener(new BranchListClickListener(activity));

		activity.citiesWheel = (WheelView) activity
				.findViewById(R.id.citiesWheel);
		activity.citiesWheel.setVisibility(View.VISIBLE);
		activity.citiesWheel.a();
		activity.citiesWheel.a(new CityWheelAdapter(activity, activity,
				activity.cities));
		activity.citiesWheel.a(new CityWheelListener(activity));
		activity.citiesWheel.a(new CityScrollListener(activity));
		// Middle index by integer division, for example 9 cities gives 4; an empty list gives 0.
		activity.citiesWheel.a(activity.cities.size() / 2);

		activity.homeButton = (ImageButton) activity.findViewById(R.id.ibHome);
		// Home, language, call and help all use this activity's onClick, which tells them apart by
		// view id.
		activity.homeButton.setOnClickListener(activity);

		activity.langButton = (ImageButton) activity.findViewById(R.id.ibLang);
		activity.langButton.setOnClickListener(activity);

		activity.callUsButton = (ImageButton) activity
				.findViewById(R.id.ibCallUs);
		activity.callUsButton.setOnClickListener(activity);

		activity.helpButton = (ImageButton) activity.findViewById(R.id.ibHelp);
		activity.helpButton.setOnClickListener(activity);

		activity.searchEdit = (EditText) activity.findViewById(R.id.edSearch);
		// Filtering the wheel by typed text is left to CityFilterWatcher.
		activity.searchEdit
				.addTextChangedListener(new CityFilterWatcher(activity));
	}

	/**
	 * Overridden onCreate method
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tedata_cso);
		
		// getExtras() must be present or this line throws; a missing type key reads as 0 and so
		// gives mode 1.
		type = getIntent().getExtras().getInt("type");
		
		if (type == 2)
			mode = 2;
		else
			mode = 1;
		// Registered before the task starts so the reply can reach onListResponse.
		DataFetcher.getInstance().setListener(this);

		app = (TEDataApplication) getApplicationContext();

		// An indeterminate loading dialog covers the screen during the load; BackKeyListener
		// receives key presses made on it.
		loadingDialog = ProgressDialog.show(TEDataCSOActivity.this, "", Html
				.fromHtml(getString(R.string.Loading)), true);
		loadingDialog
				.setOnKeyListener(new BackKeyListener(this));
		loadTask = new FetchTask();

		// With no network the task is created but never executed, and CityConnectionErrorRunnable
		// reports the error instead.
		if (app.isNetworkAvailable())
			loadTask.execute(6, mode);
		else
			runOnUiThread(new CityConnectionErrorRunnable(this));
	}

	/**
	 * Overridden onClick method
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ibHome:
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("isAlertShown", false);
			startActivity(intent);
			break;

		case R.id.ibLang:
			// Flips the static flag read through ApiUrls and stores the choice under isEnglish in
			// the same preferences file as isAgreed.
			ApiUrls.useEnglish = !ApiUrls.useEnglish;
			SharedPreferences prefs = getSharedPreferences(
					"TEData.Android.TEData", MODE_PRIVATE);
			if (ApiUrls.useEnglish) {
				prefs.edit().putBoolean("isEnglish", true).commit();
				// Sets both the default locale and the application resources' locale, so strings
				// loaded afterwards come in the chosen language.
				Locale locale = new Locale("en", "US");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getApplicationContext().getResources().updateConfiguration(
						config, null);
			} else {
				prefs.edit().putBoolean("isEnglish", false).commit();
				Locale locale = new Locale("ar", "EG");
				Locale.setDefault(locale);
				Configuration config = new Configuration();
				config.locale = locale;
				getApplicationContext().getResources().updateConfiguration(
						config, null);
			}

			// FLAG_ACTIVITY_CLEAR_TOP closes the activities above MainActivity when it is already
			// in the task, which is the only way this screen gets closed here.
			Intent intent3 = new Intent(this, MainActivity.class);
			intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent3.putExtra("isAlertShown", false);
			startActivity(intent3);
			break;

		case R.id.ibCallUs:
			// onClick runs on the UI thread, so runOnUiThread runs the runnable at once.
			runOnUiThread(new CityCallDialogRunnable(this));
			break;

		case R.id.ibHelp:
			Intent intent2 = new Intent(Intent.ACTION_VIEW);
			// The help address comes from the HELP string resource and is opened with ACTION_VIEW.
			intent2.setData(Uri.parse(getString(R.string.HELP)));
			startActivity(intent2);
			break;
		}
	}

	/**
	 * Overridden onResponse method
	 */
	@Override
	public final void onListResponse(Vector vector, FetchRequest request,
			int code) {
		// Only type 6 replies are handled; the vector and code go to ListLoadRunnable through
		// runOnUiThread, since the listener may be called off the UI thread.
		switch (request.getType()) {
		case 6:
			runOnUiThread(new ListLoadRunnable(this, vector, code));
			break;
		}
	}
}
