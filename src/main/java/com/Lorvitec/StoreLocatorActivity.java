/*
 * Shows the store locator categories in a grid backed by StoreCategoryAdapter, above an ad banner
 * sized by the screen's pixel dimensions. The home, language, call and help buttons work as in the
 * other screens: home and language return to MainActivity with CLEAR_TOP, and the language button
 * also stores and applies the new locale. Call hands off to StoreCallRunnable, and help opens the
 * HELP URI.
 */
package com.Lorvitec;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.Lorvitec.endpoints.ApiUrls;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

public class StoreLocatorActivity extends Activity implements View.OnClickListener{

	GridView categoryGrid;
	
	ImageButton homeButton, langButton, callUsButton, helpButton;
	
	/**
	 * Two icons per language, in opposite orders: English lists cso then telecom, Arabic lists
	 * telecom then cso.
	 */
	int[] categoryIconsEn = new int[]{R.drawable.cso, R.drawable.telecom};
	int[] categoryIconsAr = new int[]{R.drawable.telecom_ar, R.drawable.cso_ar};
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		// Every case but ibCallUs matches NearestBranchActivity; the call button uses
		// StoreCallRunnable here.
		switch (v.getId()) {
		case R.id.ibHome:
			Intent homeIntent = new Intent(StoreLocatorActivity.this,MainActivity.class);
			homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			homeIntent.putExtra("isAlertShown", false);
			startActivity(homeIntent);
			break;
		case R.id.ibLang:
			// Stores the flipped flag under "isEnglish" in the same file SplashActivity reads, so
			// the choice is kept across launches.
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
			// MainActivity is recreated under CLEAR_TOP, so the new locale takes effect there.
			startActivity(mainIntent);
			break;
		case R.id.ibCallUs:
			// onClick runs on the UI thread, so StoreCallRunnable runs at once.
			this.runOnUiThread(new StoreCallRunnable(this));
			break;
		case R.id.ibHelp:
			  Intent intent2 = new Intent(Intent.ACTION_VIEW);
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
		
		setContentView(R.layout.store_locator);
		
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
       
  		int screenHeight = metrics.heightPixels;
  		int screenWidth = metrics.widthPixels;

  		// Each branch below assigns it, so it is never null when it is added to the holder.
  		AdView adView = null;
  		
  		// The first bucket that fits both dimensions picks the ad: 320x480 matches the second and
  		// gets 300x50, and 720x1280 matches the fourth and gets 320x50.
  		if (screenWidth <= 240 && screenHeight <= 320) {
  			// Create an ad size
  			AdSize adSize = new AdSize(216, 36);

  			// Create the adView
  			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-216*36");

  		} else if (screenWidth <= 320 && screenHeight <= 480) {
  			AdSize adSize = new AdSize(300, 50);

  			// Create the adView
  			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-300*50");

  		} else if (screenWidth <= 480 && screenHeight <= 800) {
  			AdSize adSize = new AdSize(300, 50);

  			// Create the adView
  			adView = new AdView(this, adSize, "/AD_NETWORK_ID/mobile-300*50");

  		} else if (screenWidth <= 720 && screenHeight <= 1280) {
  			AdSize adSize = new AdSize(320, 50);

  			// Create the adView
  			adView = new AdView(this, adSize, "/AD_NETWORK_ID/ios-mobile-1");

  		} else {
  			AdSize adSize = new AdSize(320, 50);

  			// Create the adView
  			adView = new AdView(this, adSize, "/AD_NETWORK_ID/ios-mobile-1");
  		}

  		LinearLayout adHolderLayout = (LinearLayout) findViewById(R.id.llAdvertisementHolder);

  		// Add the adView to it
  		adHolderLayout.addView(adView);

  		// Initiate a generic request to load it with an ad
  		adView.loadAd(new AdRequest());
  		
		categoryGrid = (GridView) findViewById(R.id.gvStoreLocatorCategories);
		// The adapter is given this activity for both of its arguments.
		categoryGrid.setAdapter(new StoreCategoryAdapter(this, this));
		
		// The navigation buttons are wired here in onCreate, so they respond as soon as the screen
		// appears.
		homeButton = (ImageButton) findViewById(R.id.ibHome);
		homeButton.setOnClickListener(this);
		
		langButton = (ImageButton) findViewById(R.id.ibLang);
		langButton.setOnClickListener(this);
		
		callUsButton = (ImageButton) findViewById(R.id.ibCallUs);
		callUsButton.setOnClickListener(this);
		
		helpButton = (ImageButton) findViewById(R.id.ibHelp);
		helpButton.setOnClickListener(this);
	}
}
