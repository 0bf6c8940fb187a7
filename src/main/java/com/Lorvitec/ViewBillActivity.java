/*
 * Screen where the user enters an area code and ADSL number to look up a bill. onCreate places an
 * ad sized to the screen and sends the form and toolbar buttons to onClick. The go button checks
 * the input, stores the numbers, swaps itself for a progress bar and starts a type 5 FetchTask.
 * The reply comes back through onListResponse and goes to BillLoadRunnable on the UI thread.
 * onActivityResult clears the form and shows the go button again.
 */
package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

/**
 * Activity that looks up the bill of a line by its area code and ADSL number.
 */
public class ViewBillActivity extends Activity implements View.OnClickListener,
		ListResponseListener {

	TEDataApplication app;

	FetchTask loadTask;

	EditText areaCodeEdit, adslNumberEdit;

	Button billButton;

	ProgressBar progressBar;

	/**
	 * Last submitted values, set only after both fields pass the checks and parse.
	 */
	int areaCode, adslNumber;

	AlertDialog alertDialog;

	ImageButton homeButton, langButton, callUsButton, helpButton;

	/**
	 * Overridden onCreate method
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_bill);

		app = (TEDataApplication) getApplicationContext();

		DisplayMetrics dMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

		int height = dMetrics.heightPixels;
		int width = dMetrics.widthPixels;

		AdView adView = null;

		// Same size ladder as the other screens: 480x800 fails the first two tests (480 > 320) but
		// fits the third and gets 300x50; anything larger than 720 wide or 1280 high falls to the
		// last branch.
		if (width <= 240 && height <= 320) // QVGA (240x320)
		{
			adView = new AdView(this, new AdSize(216, 36), "/NETWORK_CODE/mobile-216*36");
		} else if (width <= 320 && height <= 480) // HVGA 480 (320x480)
		{
			adView = new AdView(this, new AdSize(300, 50), "/NETWORK_CODE/mobile-300*50");
		} else if (width <= 480 && height <= 800) // WVGA800 (480x800)
		{
			adView = new AdView(this, new AdSize(300, 50), "/NETWORK_CODE/mobile-300*50");
		} else if (width <= 720 && height <= 1280) // 720x1280
		{
			adView = new AdView(this, new AdSize(320, 50), "/NETWORK_CODE/ios-mobile-1");
		} else {
			adView = new AdView(this, new AdSize(320, 50), "/NETWORK_CODE/ios-mobile-1");
		}

		LinearLayout adHolder = (LinearLayout) findViewById(R.id.llAdvertisementHolder);

		adHolder.addView(adView);

		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		areaCodeEdit = (EditText) findViewById(R.id.edAreaCode);

		adslNumberEdit = (EditText) findViewById(R.id.edADSLNumber);

		billButton = (Button) findViewById(R.id.bGO);
		// The go button and the toolbar buttons all go to onClick, which tells them apart by view
		// id.
		billButton.setOnClickListener(this);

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

	/**
	 * Overridden onClick method
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bGO:
			// Either field empty shows the EnterAreaCode notice and starts no request.
			if (areaCodeEdit.getText().toString().length() == 0
					|| adslNumberEdit.getText().toString().length() == 0) {
				final AlertDialog dialog = new AlertDialog.Builder(this)
						.create();
				dialog.setMessage(Html
						.fromHtml(getString(R.string.EnterAreaCode)));
				dialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
				dialog.setButton(Html.fromHtml(getString(R.string.OK)),
						new ViewBillCloseListener(this, dialog));

				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			} else {
				// Neither field can be empty here, so the deciding test is an ADSL number of at
				// least 8 characters: 1234567 gets the Invalid notice, while 12345678 goes ahead.
				if (areaCodeEdit.getText().toString().length() > 0 && adslNumberEdit.getText().toString().length() >= 8)
				{
					// Integer.valueOf throws NumberFormatException on non-digit text or on a value
					// above Integer.MAX_VALUE, such as an 11-digit number, and the exception
					// leaves onClick.
					int _areaCode = Integer.valueOf(areaCodeEdit.getText()
							.toString());
					int _adslNumber = Integer.valueOf(adslNumberEdit.getText()
							.toString());
	
					areaCode = _areaCode;
					adslNumber = _adslNumber;
	
					// Hiding the go button blocks a second submit until it is shown again, as
					// onActivityResult does.
					progressBar.setVisibility(View.VISIBLE);
					billButton.setVisibility(View.GONE);
	
					// The listener is set again on each submit, just before the task starts.
					DataFetcher.getInstance().setListener(this);
	
					loadTask = new FetchTask();
	
					// The arguments are request type 5, then the ADSL number, then the area code.
					// With no network the new task is never executed, and
					// BillConnectionErrorRunnable receives the same two numbers.
					if (app.isNetworkAvailable())
						loadTask.execute(5, _adslNumber, _areaCode);
					else
						runOnUiThread(new BillConnectionErrorRunnable(this, _adslNumber,
								_areaCode));
				}
				else
				{
					// ViewBillOkListener closes this notice; the go button was not hidden on this
					// path, so the form can still be used.
					final AlertDialog dialog = new AlertDialog.Builder(this)
					.create();
				dialog.setMessage(Html.fromHtml(getString(R.string.Invalid)));
				dialog.setTitle(Html.fromHtml(getString(R.string.Alert)));
				dialog.setButton(Html.fromHtml(getString(R.string.OK)),
										new ViewBillOkListener(this, dialog));

				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
				}
			}
			break;

		case R.id.ibHome:
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("isAlertShown", false);
			startActivity(intent);
			break;

		case R.id.ibLang:
			// Toggles the static language flag and stores it under isEnglish. It then makes
			// English (US) or Arabic (Egypt) both the default locale and the resources' locale.
			ApiUrls.useEnglish = !ApiUrls.useEnglish;
			SharedPreferences prefs = getSharedPreferences(
					"TEData.Android.TEData", MODE_PRIVATE);
			if (ApiUrls.useEnglish) {
				prefs.edit().putBoolean("isEnglish", true).commit();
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

			// Returns to MainActivity with CLEAR_TOP and isAlertShown false, as the home button
			// does.
			Intent intent2 = new Intent(this, MainActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent2.putExtra("isAlertShown", false);
			startActivity(intent2);
			break;

		case R.id.ibCallUs:
			// Already on the UI thread, so the call dialog runnable runs at once.
			runOnUiThread(new BillCallDialogRunnable(this));
			break;

		case R.id.ibHelp:
			Intent intent3 = new Intent(Intent.ACTION_VIEW);
			intent3.setData(Uri.parse(getString(R.string.HELP)));
			startActivity(intent3);
			break;
		}
	}

	/**
	 * Overridden onActivityResult method
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result clears both fields, puts focus back on the area code and shows the go
		// button again, whatever requestCode or resultCode hold.
		super.onActivityResult(requestCode, resultCode, data);
		adslNumberEdit.setText("");
		areaCodeEdit.setText("");
		areaCodeEdit.requestFocus();

		billButton.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Overridden onResponse method
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void onListResponse(Vector vector, FetchRequest request,
			int code) {
		// Only type 5 replies are handled; the vector and code are passed to BillLoadRunnable
		// through runOnUiThread so the views are changed on the UI thread.
		switch (request.getType()) {
		case 5:
			runOnUiThread(new BillLoadRunnable(this, vector, code));
			break;
		}
	}
}
