/*
 * Shows one bill record that arrives as a serialized LineInquiry under the Intent extra
 * "billItem". onCreate inflates the layout, picks an ad banner size from the screen's pixel size,
 * fills ten text views from the record, and binds the four bottom buttons to onClick. onClick
 * covers navigation: home returns to MainActivity, the language button flips the shared
 * ApiUrls.useEnglish flag, saves it and switches the app locale before going home, call-us posts a
 * prompt, and help opens a web page. The Intent must carry extras with a non-null billItem,
 * because every text line below reads from it.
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
import com.Lorvitec.model.LineInquiry;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Locale;

/**
 * Activity that shows the details of each line's bill.
 */
public class BillViewActivity extends Activity implements View.OnClickListener {

    /**
     * The line or phone inquiry item from which the information is to be
     * shown.
     */
    LineInquiry billItem;

    /**
     * The text fields where the data is shown.
     */
    TextView customerNumberView, customerNameView, startDateView, endDateView,
            packageView, durationView, adslPhoneNumberView, performaNetDueView,
            unpaidUsageDueView, totalAmountView;

    /**
     * The main menu buttons.
     */
    ImageButton homeButton, langButton, callUsButton, helpButton;

    /**
     * Dispatches on the clicked view's id. Only the four buttons bound at the end of onCreate use
     * this listener, so any other id falls through to the empty default.
     */
    @Override
    public void onClick(View v) {
        Intent home;
        switch (v.getId()) {
            case R.id.ibHome:
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, so returning home does not stack a new home screen on top of this
                // one.
                home = new Intent(this, MainActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.putExtra("isAlertShown", false);
                startActivity(home);
                break;
            case R.id.ibLang:
                // The static flag is flipped first because the branch below reads its new value.
                // Other screens read it too, for example BranchDetailsActivity when it chooses
                // English or Arabic text.
                ApiUrls.useEnglish = !ApiUrls.useEnglish;
                SharedPreferences settings = getSharedPreferences(
                        "TEData.Android.TEData", MODE_PRIVATE);
                if (ApiUrls.useEnglish) {
                    // commit() writes the preference synchronously, so the chosen language is
                    // stored before the next screen starts.
                    settings.edit().putBoolean("isEnglish", true).commit();
                    Locale enLoc = new Locale("en", "US");
                    // Both the JVM default locale and the application's resource configuration are
                    // switched, so later string lookups resolve in the new language.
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
                // After the switch the app goes home so the next screens are built with the new
                // strings. This screen keeps the text it already shows.
                home = new Intent(this, MainActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.putExtra("isAlertShown", false);
                startActivity(home);
                break;
            case R.id.ibCallUs:
                // onClick already runs on the UI thread, so runOnUiThread runs the call prompt at
                // once rather than queueing it.
                runOnUiThread(new BillViewCallPromptRunnable(this));
                break;
            case R.id.ibHelp:
                Intent browseHelp = new Intent(Intent.ACTION_VIEW);
                // The help address comes from a string resource, so its value can differ between
                // the English and Arabic resources.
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
        setContentView(R.layout.bill_view);
        // The cast needs the extra to be a LineInquiry. A missing "billItem" leaves the field
        // null, and the setText calls below would fail.
        billItem = (LineInquiry) getIntent().getExtras().getSerializable(
                "billItem");

        // Setting up the advertisement banner.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        AdView adBar;
        // The branches are checked in order and the first match wins. For example, 240x320 takes
        // the first branch, 320x800 fails the first two on height and takes the third, and
        // 1080x1920 falls to the last.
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
        // The holder comes from the layout inflated above, so setContentView must run before this
        // lookup.
        advertisementHolder.addView(adBar);
        adBar.loadAd(new AdRequest());

        // Get references to the text fields to use them later to setting the
        // data upon receiving it.
        customerNumberView = (TextView) findViewById(R.id.tvCustomerNumber);
        customerNameView = (TextView) findViewById(R.id.tvCustomerName);
        adslPhoneNumberView = (TextView) findViewById(R.id.tvADSLPhoneNumber);
        packageView = (TextView) findViewById(R.id.tvPackage);
        durationView = (TextView) findViewById(R.id.tvDuration);
        startDateView = (TextView) findViewById(R.id.tvStartDate);
        endDateView = (TextView) findViewById(R.id.tvEndDate);
        performaNetDueView = (TextView) findViewById(R.id.tvPerformaNetDue);
        unpaidUsageDueView = (TextView) findViewById(R.id.tvUnpaidUsageDue);
        totalAmountView = (TextView) findViewById(R.id.tvTotalAmount);

        // Set the text of the text view.
     
        customerNumberView.setText(String.valueOf(billItem.getCustomerNumber()));
        customerNameView.setText(billItem.getCustomerName());
        // Joins area code and number with a dash. For example, area code 2 and number 12345678
        // show as "2-12345678".
        adslPhoneNumberView.setText(String.valueOf(billItem.getAreaCode()) + "-"
                + String.valueOf(billItem.getAdslPhoneNumber()));
        // Joins limitation type, service type and speed with " - " into a single line.
        packageView.setText(billItem.getPackageLimitationType() + " - "
                + billItem.getServiceType() + " - "
                + billItem.getPackageSpeed());
        // The unit label is singular for one only. For example, 1 gives "1 " plus the Month string,
        // and 3 or 0 give the number, a space and the Months string.
        durationView.setText(String.valueOf(billItem.getPackageDuration())
                + " "
                + (billItem.getPackageDuration() == 1 ? getString(R.string.Month)
                : getString(R.string.Months)));
        // The start field shows the last expiry date and the end field shows the new expiry date.
        startDateView.setText(billItem.getLastExpiryDate());
        endDateView.setText(billItem.getNewExpiryDate());
        // Each amount is followed by a space and the currency string resource.
        performaNetDueView.setText(String.valueOf(billItem
                .getProformaNetAmount()) + " " + getString(R.string.EGP));
        unpaidUsageDueView.setText(String.valueOf(billItem.getExtraUsageDue())
                + " " + getString(R.string.EGP));
        totalAmountView.setText(String.valueOf(billItem.getTotalDueForRenewal())
                + " " + getString(R.string.EGP));

        // Binding the buttons to the listener.
        homeButton = (ImageButton) findViewById(R.id.ibHome);
        // All four buttons share this activity as their listener, and onClick tells them apart by
        // id.
        homeButton.setOnClickListener(this);
        langButton = (ImageButton) findViewById(R.id.ibLang);
        langButton.setOnClickListener(this);
        callUsButton = (ImageButton) findViewById(R.id.ibCallUs);
        callUsButton.setOnClickListener(this);
        helpButton = (ImageButton) findViewById(R.id.ibHelp);
        helpButton.setOnClickListener(this);
    }

}
