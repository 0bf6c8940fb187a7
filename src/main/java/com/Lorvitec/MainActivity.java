/*
 * Home screen that shows an ad banner, a category grid and a button that opens
 * ForgetPasswordActivity. It also shows toolbar and social buttons that open help, call or
 * external links. A new-version dialog appears only when the launching intent sets isAlertShown to
 * true. The language lives in the static ApiUrls.useEnglish flag, which this screen shares with
 * ForgetPasswordActivity. lastEnglish records the value this instance was built with, and onResume
 * rebuilds the screen when another screen has changed it. Pressing back ends the whole process.
 */
package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.Lorvitec.endpoints.ApiUrls;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

public class MainActivity extends Activity implements View.OnClickListener{

	GridView		categoriesGrid;
	/**
	 * alertShown comes from the launching intent. lastEnglish is compared with ApiUrls.useEnglish
	 * in onResume to detect a language change.
	 */
	boolean			alertShown			= false,
					lastEnglish			= true;
	Button			categoryButton;
	ImageButton		twitterButton,
					facebookButton,
					linkedInButton,
					googlePlusButton,
					youtubeButton,
					homeButton,
					langButton,
					callUsButton,
					helpButton;

	/**
	 * The two icon arrays use different orders: forget_password sits at index 2 here but at index
	 * 3 in arabicIcons. That is why onCreate picks a different index for each language.
	 */
	int[]			englishIcons		= {R.drawable.store_locator,
			R.drawable.nearest_branch,
			R.drawable.forget_password,
			R.drawable.view_bill	};
	int				arabicIcons[] 		= {R.drawable.nearest_branch_ar,
			R.drawable.store_locator_ar,
			R.drawable.view_bill_ar,
			R.drawable.forget_password_ar		};

	// Whether the GPS location provider is turned on
	boolean isGpsEnabled(){
		return ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	// Asks the user to turn on GPS
	void showEnableGpsDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Yes goes to LocationSettingsListener and No to CancelClickListener. Because the dialog
		// is cancelable, back closes it without calling either listener.
		builder.setMessage(Html.fromHtml(getString(R.string.EnableGPS))).setCancelable(true)
				.setPositiveButton(Html.fromHtml(getString(R.string.Yes)), new LocationSettingsListener(this))
				.setNegativeButton(Html.fromHtml(getString(R.string.NO)), new CancelClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
	}

	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// After the default back handling, System.exit ends the process rather than only this
		// screen.
		System.exit(0);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id){
		case R.id.bCategory :
			startActivity(new Intent(this, ForgetPasswordActivity.class));
			break;

		case R.id.ibLang	:
			ApiUrls.useEnglish = !ApiUrls.useEnglish;
			// lastEnglish follows the new flag, so the onResume check does not trigger a second
			// restart for the same switch.
			lastEnglish = ApiUrls.useEnglish;

			SharedPreferences settings = getSharedPreferences("TEData.Android.TEData", MODE_PRIVATE);
			if (ApiUrls.useEnglish){
				settings.edit().putBoolean("isEnglish", true).commit();
				Locale myLocale = new Locale("en", "US");
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getApplicationContext().getResources().updateConfiguration(config, null);  

			} else {
				settings.edit().putBoolean("isEnglish", false).commit();

				Locale myLocale = new Locale("ar", "EG");
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getApplicationContext().getResources().updateConfiguration(config, null);  

			}

			// The screen is finished and started again, so views and strings reload under the new
			// locale. isAlertShown set to false suppresses the version dialog.
			finish();
			Intent intent =	new Intent(this, MainActivity.class);
			intent.putExtra("isAlertShown", false);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			startActivity(intent);

			break;
		case R.id.ibCallUs		:
			runOnUiThread(new CallPromptRunnable(this));
			break;
		case R.id.ibHelp		:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.HELP))));
			break;
		case R.id.ibLinkedIn	:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.LinkedIn))));
			break;
		case R.id.ibYouTube		:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Youtube))));
			break;
		case R.id.ibGooglePlus	:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.GooglePlus))));
			break;
		case R.id.ibTwitter		:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Twitter))));
			break;
		case R.id.ibFacebook	:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Facebook))));
			break;
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		
		// Every restart in this file passes false, so the version dialog shows only when another
		// caller sets the extra to true.
		alertShown = getIntent().getExtras().getBoolean("isAlertShown", false);
		lastEnglish = ApiUrls.useEnglish;

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// A 320x480 screen takes the second branch and gets a 300x50 banner. A 720x1280 screen
		// takes the fourth branch and gets 320x50.
		AdView adView;

		// Pick the ad size and unit by screen resolution
		if (width <= 240 && height <= 320){
			adView = new AdView(this, new AdSize(216, 36), "YOUR_AD_UNIT_ID_216x36");

		} else if (width <= 320 && height <= 480){
			adView = new AdView(this, new AdSize(300, 50), "YOUR_AD_UNIT_ID_300x50");

		} else if (width <= 480 && height <= 800){
			adView = new AdView(this, new AdSize(300, 50), "YOUR_AD_UNIT_ID_300x50");

		} else if (width <= 720 && height <= 1280){
			adView = new AdView(this, new AdSize(320, 50), "YOUR_AD_UNIT_ID_320x50");

		} else {
			adView = new AdView(this, new AdSize(320, 50), "YOUR_AD_UNIT_ID_320x50");

		}


		LinearLayout layout = (LinearLayout)findViewById(R.id.llAdvertisementHolder);
		layout.addView(adView);

		final AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// The dialog offers OK and Cancel and cannot be dismissed any other way, so the user must
		// pick one of them.
		if (alertShown){
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setMessage(Html.fromHtml(getString(R.string.NewVersion)));
			dialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
			dialog.setButton(Html.fromHtml(getString(R.string.OK)),
					new MainDismissOkListener(this, dialog));
			dialog.setButton2(Html.fromHtml(getString(R.string.Cancel)),
					new MainDismissListener(this, dialog));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}

		categoriesGrid = (GridView) findViewById(R.id.gvMainCategories);
		categoriesGrid.setAdapter(new CategoryAdapter(this, this));

		facebookButton	= (ImageButton) findViewById(R.id.ibFacebook);
		facebookButton.setOnClickListener(this);

		twitterButton	= (ImageButton) findViewById(R.id.ibTwitter);
		twitterButton.setOnClickListener(this);


		linkedInButton	= (ImageButton) findViewById(R.id.ibLinkedIn);
		linkedInButton.setOnClickListener(this);

		youtubeButton	= (ImageButton) findViewById(R.id.ibYouTube);
		youtubeButton.setOnClickListener(this);

		googlePlusButton = (ImageButton) findViewById(R.id.ibGooglePlus);
		googlePlusButton.setOnClickListener(this);
		
		homeButton = (ImageButton) findViewById(R.id.ibHome);
		// Home gets no listener and is made unclickable, so tapping it does nothing on this
		// screen.
		homeButton.setClickable(false);
		langButton = (ImageButton) findViewById(R.id.ibLang);
		langButton.setOnClickListener(this);
		callUsButton = (ImageButton) findViewById(R.id.ibCallUs);
		callUsButton.setOnClickListener(this);
		helpButton = (ImageButton) findViewById(R.id.ibHelp);
		helpButton.setOnClickListener(this);

		categoryButton = (Button) findViewById(R.id.bCategory);
		// Both branches resolve to the forget-password icon: index 2 in English and index 3 in
		// Arabic.
		categoryButton.setBackgroundResource( (ApiUrls.useEnglish)? englishIcons[2]: arabicIcons[3]);
		categoryButton.setOnClickListener(this);


	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// This branch runs when another screen, such as ForgetPasswordActivity, toggled the flag.
		// For example, a screen built in English has lastEnglish true; after a switch to Arabic
		// the flag is false, so ar-EG is applied and the screen is rebuilt. The preference is not
		// written here, because the screen that toggled the flag already saved it.
		if (lastEnglish != ApiUrls.useEnglish){
			lastEnglish = ApiUrls.useEnglish;
			if (ApiUrls.useEnglish){
				Locale myLocale = new Locale("en", "US");
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getApplicationContext().getResources().updateConfiguration(config, null);

			} else {
				Locale myLocale = new Locale("ar", "EG");
				Locale.setDefault(myLocale);
				android.content.res.Configuration config = new android.content.res.Configuration();
				config.locale = myLocale;
				getApplicationContext().getResources().updateConfiguration(config, null);
				
			}
			
			finish();
			Intent intent =	new Intent(this, MainActivity.class);
			intent.putExtra("isAlertShown", false);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}

	}
}
