/*
 * Shows the name, address and working hours of one branch, passed as a serialized BranchInfo under
 * the Intent extra "branchItem". onCreate inflates the layout, picks an ad banner from the screen
 * size, fills three text views and binds the bottom buttons. The English or Arabic text is chosen
 * through the shared ApiUrls.useEnglish flag, read once during creation. onClick handles the same
 * home, language, call-us and help actions as the other screens, and the language toggle persists
 * the choice and resets the locale before returning home.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

/**
 * The Activity that is responsible for the displaying branches full details
 * alone.
 */
public class BranchDetailsActivity extends Activity implements View.OnClickListener {

    /**
     * The branch info details to be shown.
     */
    BranchInfo branchItem;

    /**
     * The text fields through which the branch info is shown.
     */
    TextView branchNameView, addressView, workingHoursView;

    /**
     * The main menu buttons.
     */
    ImageButton homeButton, langButton, callUsButton, helpButton;

    /**
     * Routes by view id. Only the four buttons bound in onCreate reach a case.
     */
    @Override
    public void onClick(View v) {
        Intent home;
        switch (v.getId()) {
            case R.id.ibHome:
                home = new Intent(this, MainActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.putExtra("isAlertShown", false);
                startActivity(home);
                break;
            case R.id.ibLang:
                // Flipping the flag first decides which locale branch runs. Because onCreate reads
                // it only once, this screen's text does not change, but the screens reached from
                // home use the new value.
                ApiUrls.useEnglish = !ApiUrls.useEnglish;
                SharedPreferences settings = getSharedPreferences(
                        "TEData.Android.TEData", MODE_PRIVATE);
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
                home = new Intent(this, MainActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.putExtra("isAlertShown", false);
                startActivity(home);
                break;
            case R.id.ibCallUs:
				// Already on the UI thread here, so the prompt runs right away.
				runOnUiThread(new BranchDetailsCallPromptRunnable(this));
                break;
            case R.id.ibHelp:
                Intent browseHelp = new Intent(Intent.ACTION_VIEW);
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
        setContentView(R.layout.branch_details);
        // The extra must be a BranchInfo. A null item would make the text lookups below fail.
        branchItem = (BranchInfo) getIntent().getExtras().getSerializable(
                "branchItem");

        // Setting up the advertisement banner.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        AdView adBar;
        // For example, 480x800 skips the first two branches and uses the 300x50 unit. A 720x1280
        // screen and anything larger both get 320x50.
        if (width <= 240 && height <= 320) {
            AdSize adSize = new AdSize(216, 36);
            adBar = new AdView(this, adSize, "/3858965/mobile-216*36");
        } else if (width <= 320 && height <= 480) {
            AdSize adSize = new AdSize(300, 50);
            adBar = new AdView(this, adSize, "/3858965/mobile-300*50");
        } else if (width <= 480 && height <= 800) {
            AdSize adSize = new AdSize(300, 50);
            adBar = new AdView(this, adSize, "/3858965/mobile-300*50");
        } else if (width <= 720 && height <= 1280) {
            AdSize adSize = new AdSize(320, 50);
            adBar = new AdView(this, adSize, "/3858965/ios-mobile-1");
        } else {
            AdSize adSize = new AdSize(320, 50);
            adBar = new AdView(this, adSize, "/3858965/ios-mobile-1");
        }

        // Add the banner to its holder and load it.
        LinearLayout advertisementHolder = (LinearLayout) findViewById(R.id.llAdvertisementHolder);
        advertisementHolder.addView(adBar);
        adBar.loadAd(new AdRequest());

        // Get references to the text fields in which the branch item data are
        // shown.
        branchNameView = (TextView) findViewById(R.id.tvBranchName);
        addressView = (TextView) findViewById(R.id.tvAddress);
        workingHoursView = (TextView) findViewById(R.id.tvWorkingHours);

        // Set the text of the text view.
        branchNameView.setText(ApiUrls.useEnglish ? branchItem.getBranchNameEn()
                : branchItem.getBranchNameAr());
        addressView.setText(ApiUrls.useEnglish ? branchItem.getAddressEn()
                : branchItem.getAddressAr());
        workingHoursView.setText(ApiUrls.useEnglish ? branchItem.getWorkingHoursEn()
                : branchItem.getWorkingHoursAr());

        // Binding the buttons to the listener.
        homeButton = (ImageButton) findViewById(R.id.ibHome);
        // The buttons are wired last, after all views and text are set, and all of them route
        // through onClick.
        homeButton.setOnClickListener(this);
        langButton = (ImageButton) findViewById(R.id.ibLang);
        langButton.setOnClickListener(this);
        callUsButton = (ImageButton) findViewById(R.id.ibCallUs);
        callUsButton.setOnClickListener(this);
        helpButton = (ImageButton) findViewById(R.id.ibHelp);
        helpButton.setOnClickListener(this);
    }
    
}
