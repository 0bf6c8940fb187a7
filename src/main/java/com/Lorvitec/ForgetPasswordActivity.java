/*
 * Takes an area code and an ADSL number, checks them, and starts a background lookup of request
 * type 4 through FetchTask. It first registers itself with the shared DataFetcher, so the answer
 * comes back through onListResponse and is shown by ResultDialogRunnable. While a lookup runs, the
 * Go button is swapped for a progress bar, and onActivityResult puts the form back. The toolbar
 * buttons switch language, go home, open help or start a call dialog. onCreate must bind the views
 * before any click, because onClick and onActivityResult use those fields directly.
 */
package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.fetch.DataFetcher;
import com.Lorvitec.fetch.FetchTask;
import com.Lorvitec.listener.ListResponseListener;
import com.Lorvitec.model.FetchRequest;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;
import java.util.Vector;

public class ForgetPasswordActivity extends Activity implements View.OnClickListener, ListResponseListener{

	EditText			areaCodeField,
						adslNumberField;
	Button				goButton;
	ProgressBar			progressBar;
	FetchTask			lookupTask;
	TEDataApplication	app;
	AlertDialog			dialog;
	
	ImageButton			homeButton,
						langButton,
						callUsButton,
						helpButton;
	
	/**
	 * Parsed values of the last submission; they are set only after both checks in onClick pass.
	 */
	int					areaCode,
						adslNumber;
	
	@Override
	public final void onListResponse(Vector results,	FetchRequest req, int status){
		// Type 4 matches the first argument that onClick passes to lookupTask.execute, so
		// responses of other types from the shared fetcher are ignored. The dialog is posted
		// through runOnUiThread so it is built on the UI thread whichever thread delivers the
		// callback.
		if (req.getType() == 4){
			runOnUiThread(new ResultDialogRunnable(this, results, status));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		super.onResume();
		// Resets the form for a new entry: both fields are cleared, focus returns to the area
		// code, and Go replaces the progress bar that onClick showed.
		adslNumberField.setText("");
		areaCodeField.setText("");
		areaCodeField.requestFocus();
		goButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id){
		case R.id.ibCallUs		:
			runOnUiThread(new CallDialogRunnable(this));
			break;
		case R.id.ibLang		:
			// The flag is static in ApiUrls and is also read by MainActivity. It is stored under
			// "isEnglish" so the choice persists, and its new value selects en-US or ar-EG for the
			// application resources.
			ApiUrls.useEnglish = !ApiUrls.useEnglish;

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

			// CLEAR_TOP drops this screen and rebuilds MainActivity under the new locale.
			// isAlertShown set to false keeps the new-version dialog from appearing.
			Intent intent =	new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("isAlertShown", false);

			startActivity(intent);
			break;
		case R.id.ibHome		:
			Intent intent1 = new Intent(this, MainActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent1.putExtra("isAlertShown", false);
			startActivity(intent1);
			break;

		case R.id.ibHelp		:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.HELP))));
			break;

		case R.id.bGO		:
			// Either field being empty shows the EnterAreaCode alert. The alert cannot be
			// cancelled by touch or back, so only its OK button closes it.
			if (areaCodeField.getText().toString().length() == 0 || adslNumberField.getText().toString().length() == 0){
				AlertDialog dialog = new AlertDialog.Builder(this).create();
				dialog.setMessage(Html.fromHtml(getString(R.string.EnterAreaCode)));
				dialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
				dialog.setButton(Html.fromHtml(getString(R.string.OK)),
						new ForgetPasswordDismissListener(this, dialog));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			} else{
				// The area code is already known to be non-empty here, so the real test is that
				// the ADSL number has at least 8 characters. For example, "1234567" gets the
				// Invalid alert and "12345678" goes on to the lookup.
				if (areaCodeField.getText().toString().length() > 0 && adslNumberField.getText().toString().length() >= 8){
					int _areaCode = Integer.valueOf(areaCodeField.getText().toString());
					int _adslNumber = Integer.valueOf(adslNumberField.getText().toString());

					areaCode	= _areaCode;
					adslNumber	= _adslNumber;

					// Hides Go so it cannot be tapped again while the lookup is pending.
					progressBar.setVisibility(View.VISIBLE);
					goButton.setVisibility(View.GONE);

					// The listener must be set before execute, or the response would not reach
					// onListResponse.
					DataFetcher.getInstance().setListener(this);
					lookupTask = new FetchTask();

					// Argument order is type, ADSL number, area code. Without a network the same
					// two numbers go to ConnectionErrorRunnable instead.
					if (app.isNetworkAvailable())
						lookupTask.execute(4, _adslNumber, _areaCode);
					else{
						runOnUiThread(new ConnectionErrorRunnable(this, _adslNumber, _areaCode));
					}

				} else {
					
					AlertDialog dialog = new AlertDialog.Builder(this).create();
					dialog.setMessage(Html.fromHtml(getString(R.string.Invalid)));
					dialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
					dialog.setButton(Html.fromHtml(getString(R.string.OK)),
							new ForgetPasswordDismissOkListener(this, dialog));
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.forget_password);

		// The cast requires the application object to be a TEDataApplication; it is used for
		// isNetworkAvailable in onClick.
		app = (TEDataApplication) getApplicationContext();

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// A 480x800 screen fails the first two tests, because its width exceeds 320, and gets a
		// 300x50 banner. A 1080x1920 screen falls through to the last branch.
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

		// These fields are read in onClick and onActivityResult, so they must be bound here before
		// any click arrives.
		areaCodeField = (EditText) findViewById(R.id.edAreaCode);
		adslNumberField	= (EditText) findViewById(R.id.edADSLNumber);
		goButton	= (Button) findViewById(R.id.bGO);
		goButton.setOnClickListener(this);

		progressBar = (ProgressBar) findViewById(R.id.pbLoading);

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
