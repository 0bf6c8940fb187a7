package com.Lorvitec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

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

/**
 * View that shows all the branches.
 */
public class AllBranchesActivity extends Activity implements
		ListResponseListener, View.OnClickListener {

	/**
	 * The type of the branches.
	 */
	int branchType;
	
	/**
	 * The id of the city.
	 */
	int cityId;
	
	/**
	 * The application instance (used for the network check).
	 */
	TEDataApplication app;

	/**
	 * The branches loading progress dialog.
	 */
	ProgressDialog progressDialog;

	/**
	 * The alert dialog of this screen.
	 */
	AlertDialog alertDialog;

	/**
	 * The branches list loading task.
	 */
	FetchTask branchesLoader;

	/**
	 * List containing all the fetched branches.
	 */
	ArrayList branches = new ArrayList();

	/**
	 * List view that shows the branches.
	 */
	ListView branchesList;

	/**
	 * The home button at the bottom.
	 */
	ImageButton homeButton;

	/**
	 * The language switch button.
	 */
	ImageButton langButton;

	/**
	 * The call us button.
	 */
	ImageButton callUsButton;

	/**
	 * The help button.
	 */
	ImageButton helpButton;

	/**
	 * Sets up the advertisement banner, the branches list and the bottom
	 * buttons of the given activity.
	 * 
	 * @param activity
	 *            The activity whose views are set up.
	 */
	static void setUpViews(AllBranchesActivity activity) {
		// Setting up the advertisement banner.
		DisplayMetrics metrics = new DisplayMetrics();
		// Banner size is picked from the raw pixel size of the display, and both width and height
		// must fit a tier. A 480x800 portrait screen gets 300x50, but the same screen in landscape
		// (800x480) fits no bounded tier and falls to the last branch.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		AdView adBar;
		// Smallest tier: a 240x320 screen gets a 216x36 banner.
		if (width <= 240 && height <= 320) {
			AdSize adSize = new AdSize(216, 36);
			adBar = new AdView(activity, adSize, "/3858965/mobile-216*36");
		} else if (width <= 320 && height <= 480) {
			AdSize adSize = new AdSize(300, 50);
			adBar = new AdView(activity, adSize, "/3858965/mobile-300*50");
		} else if (width <= 480 && height <= 800) {
			AdSize adSize = new AdSize(300, 50);
			adBar = new AdView(activity, adSize, "/3858965/mobile-300*50");
		} else if (width <= 720 && height <= 1280) {
			// Screens up to 720x1280 and all larger ones share the same 320x50 size and unit.
			AdSize adSize = new AdSize(320, 50);
			adBar = new AdView(activity, adSize, "/3858965/ios-mobile-1");
		} else {
			AdSize adSize = new AdSize(320, 50);
			adBar = new AdView(activity, adSize, "/3858965/ios-mobile-1");
		}

		// Add the banner to its holder and load it.
		LinearLayout advertisementHolder = (LinearLayout) activity
				.findViewById(R.id.llAdvertisementHolder);
		// The holder is looked up in the layout the activity has already set, so this method must
		// run after setContentView.
		advertisementHolder.addView(adBar);
		adBar.loadAd(new AdRequest());

		// Bind the branches list.
		activity.branchesList = (ListView) activity.findViewById(R.id.lvBranches);
		// The adapter and the click listener both keep a reference to the activity.
		activity.branchesList.setAdapter(new BranchListAdapter(activity, activity));
		activity.branchesList.setOnItemClickListener(new BranchItemClickListener(
				activity));

		// Binding the buttons to the listener.
		activity.homeButton = (ImageButton) activity.findViewById(R.id.ibHome);
		activity.homeButton.setOnClickListener(activity);
		activity.langButton = (ImageButton) activity.findViewById(R.id.ibLang);
		activity.langButton.setOnClickListener(activity);
		activity.callUsButton = (ImageButton) activity.findViewById(R.id.ibCallUs);
		activity.callUsButton.setOnClickListener(activity);
		activity.helpButton = (ImageButton) activity.findViewById(R.id.ibHelp);
		activity.helpButton.setOnClickListener(activity);
	}

	/**
	 * Function that detects whether the given package is installed on the device
	 * or not.
	 * 
	 * @param packagename
	 *            The name of the package to check it's installation status.
	 * @return True if the package is installed and false otherwise.
	 */
	final boolean isPackageInstalled(String packagename) {
		// Only a NameNotFoundException from the lookup counts as "not installed".
		PackageManager pm = getApplicationContext().getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(packagename,
					PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * The callback method that is called asynchronously from the fetching thread
	 * upon receiving the branches list.
	 * 
	 * @param list
	 *            The response values to be shown.
	 * @param requ
	 *            The request that contains the request type.
	 * @param resultCode
	 *            The request result code (success or errors).
	 */
	@Override
	public final void onListResponse(final Vector list, FetchRequest requ,
			final int resultCode) {
		// Responses for any request type other than this screen's branch type are dropped. The
		// result arrives on the fetching thread, so it is passed to the UI thread before any view
		// is touched.
		if (requ.getType() == branchType)
			runOnUiThread(new AllBranchesLoadRunnable(this, list, resultCode));
	}

	/**
	 * The callback that is called when the user hits one of the buttons at the
	 * bottom to act correctly.
	 */
	@Override
	public void onClick(View v) {
		Intent home;
		// Home passes false for isAlertShown. CLEAR_TOP reuses a main screen already in the task
		// and finishes the screens above it.
		switch (v.getId()) {
		case R.id.ibHome:
			home = new Intent(this, MainActivity.class);
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			home.putExtra("isAlertShown", false);
			startActivity(home);
			break;
		case R.id.ibLang:
			// Flips the app-wide language flag and saves it with commit(), which writes
			// synchronously, so the choice survives a restart. It then applies the matching
			// default locale and resources configuration.
			ApiUrls.useEnglish = !ApiUrls.useEnglish;
			SharedPreferences settings = getSharedPreferences("TEData.Android.TEData", MODE_PRIVATE);
			if (ApiUrls.useEnglish) {
				settings.edit().putBoolean("isEnglish", true).commit();
				Locale enLoc = new Locale("en", "US");
				Locale.setDefault(enLoc);
				Configuration enconf = new Configuration();
				enconf.locale = enLoc;
				getApplicationContext().getResources().updateConfiguration(
						enconf, null);
			} else {
				settings.edit().putBoolean("isEnglish", false).commit();
				Locale arLoc = new Locale("ar", "EG");
				Locale.setDefault(arLoc);
				Configuration arconf = new Configuration();
				arconf.locale = arLoc;
				getApplicationContext().getResources().updateConfiguration(
						arconf, null);
			}
			// Going home after the switch lets screens be created again with the new language.
			home = new Intent(this, MainActivity.class);
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			home.putExtra("isAlertShown", false);
			startActivity(home);
			break;
		case R.id.ibCallUs:
			runOnUiThread(new AllBranchesCallPromptRunnable(this));
			break;
		case R.id.ibHelp:
			Intent browseHelp = new Intent(Intent.ACTION_VIEW);
			// startActivity throws ActivityNotFoundException if nothing on the device can open the
			// help URL.
			browseHelp.setData(Uri.parse(getString(R.string.HELP)));
			startActivity(browseHelp);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_branches);
		// The starting intent must carry "type" and "cityID" extras. getExtras() returns null when
		// there are no extras, and this line would then throw.
		branchType = getIntent().getExtras().getInt("type");
		cityId = getIntent().getExtras().getInt("cityID");
		app = (TEDataApplication) getApplicationContext();
		// The listener is registered before the task starts so the response can reach
		// onListResponse.
		DataFetcher.getInstance().setListener(this);
		// This indeterminate dialog covers the screen until the branches arrive. Its key listener
		// decides what keys do meanwhile.
		progressDialog = ProgressDialog.show(
				AllBranchesActivity.this
				, "", Html.fromHtml(
					getString(R.string.Loading)
					), true);
		progressDialog.setOnKeyListener(new AllBranchesKeyListener(this));
		branchesLoader = new FetchTask();
		// Without a network the task is never started, and the connection error runnable is posted
		// instead.
		if (app.isNetworkAvailable())
			branchesLoader.execute(branchType, cityId, branchType);
		else
			runOnUiThread(new AllBranchesConnectionErrorRunnable(this));

	}

}
