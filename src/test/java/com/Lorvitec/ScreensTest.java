/*
 * Robolectric tests of screen behaviour that needs no web service: the disclaimer, home and store
 * locator tiles, the line forms' input checks, branch details, language switching and the
 * bottom-bar actions. Each test opens an activity through AppTestSupport and drives it with
 * clicks. It then checks the intents the activity queues, the alert it shows, the shared
 * preferences or the app locale. ApiUrls.useEnglish is reset before each test, so a test that
 * flips it does not leak into the next.
 */
package com.Lorvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;
import com.Lorvitec.model.LineInquiry;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The jobs that need no web service. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    private static View tile(AdapterView<?> grid, int position) {
        // Builds a fresh tile view for the position and returns its bCategory child, so the click
        // reaches the listener the adapter attaches to that button.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.bCategory);
    }

    @Test
    public void agreeingToTheDisclaimerStoresItAndOpensHome() {
        DisclaimerActivity disclaimer = open(DisclaimerActivity.class, home());
        disclaimer.findViewById(R.id.ibAgree).performClick();
        assertTrue(prefs().getBoolean("isAgreed", false));
        // Agreeing writes isAgreed=true and starts MainActivity, and the disclaimer itself must be
        // finishing.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void homeTilesOpenTheStoreLocatorAndTheNearestBranchOrAskForGps() {
        MainActivity main = open(MainActivity.class, home());
        tile(main.categoriesGrid, 0).performClick();
        assertEquals(StoreLocatorActivity.class.getName(), nextScreen());

        setGps(true);
        tile(main.categoriesGrid, 1).performClick();
        assertEquals(NearestBranchActivity.class.getName(), nextScreen());
        // A view built for position 0 is passed back as convertView for position 1, which checks
        // that a reused tile gets the listener of its new position.
        View recycled = main.categoriesGrid.getAdapter().getView(0, null, main.categoriesGrid);
        main.categoriesGrid.getAdapter().getView(1, recycled, main.categoriesGrid).findViewById(R.id.bCategory).performClick();
        assertEquals(NearestBranchActivity.class.getName(), nextScreen());

        setGps(false);
        tile(main.categoriesGrid, 1).performClick();
        assertEquals(text(R.string.EnableGPS), alertMessage());
        // With GPS off the tile shows the EnableGPS alert and starts nothing. The positive button
        // then opens the location settings screen.
        assertNull(nextScreen());
        clickAlert(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void storeLocatorTilesOpenTheCitiesOfEachTypeSwappedInArabic() {
        StoreLocatorActivity locator = open(StoreLocatorActivity.class, new Intent());
        // Expected type by [language][position]: English maps tiles 0 and 1 to types 1 and 2, and
        // Arabic to 2 and 1, so Arabic tile 0 sends type 2.
        int[][] types = {{1, 2}, {2, 1}};
        for (int language = 0; language < 2; language++) {
            ApiUrls.useEnglish = language == 0;
            for (int position = 0; position < 2; position++) {
                tile(locator.categoryGrid, position).performClick();
                Intent cities = nextStarted();
                assertEquals(TEDataCSOActivity.class.getName(), cities.getComponent().getClassName());
                assertEquals(types[language][position], cities.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void lineFormsAskForBothFieldsAndEightDigits() {
        for (Class<? extends Activity> screen : List.of(ForgetPasswordActivity.class, ViewBillActivity.class)) {
            Activity form = open(screen, new Intent());
            // With both fields empty, the first check to fail is the area code one, and its alert
            // is dismissed before the next step.
            form.findViewById(R.id.bGO).performClick();
            assertEquals(text(R.string.EnterAreaCode), alertMessage());
            clickAlert(AlertDialog.BUTTON_POSITIVE);

            ((EditText) form.findViewById(R.id.edAreaCode)).setText("2");
            ((EditText) form.findViewById(R.id.edADSLNumber)).setText("2555010");
            // Both fields are now filled, with 1 and 7 digits, and the form still answers with the
            // Invalid alert while pbLoading stays GONE.
            form.findViewById(R.id.bGO).performClick();
            assertEquals(text(R.string.Invalid), alertMessage());
            assertEquals(View.GONE, form.findViewById(R.id.pbLoading).getVisibility());
        }
    }

    @Test
    public void branchDetailsShowTheEnglishNameAddressAndHours() {
        BranchInfo branch = new BranchInfo();
        branch.setBranchNameEn("Maadi Office");
        branch.setBranchNameAr("فرع المعادي");
        branch.setAddressEn("12 Road 9, Maadi");
        branch.setAddressAr("12 شارع 9، المعادي");
        branch.setWorkingHoursEn("Sat - Thu: 9 AM - 9 PM");
        branch.setWorkingHoursAr("السبت - الخميس: 9 ص - 9 م");
        // Both languages are filled in, so the check proves the English fields are the ones picked
        // while useEnglish is true.
        BranchDetailsActivity details = open(BranchDetailsActivity.class, new Intent().putExtra("branchItem", branch));
        assertEquals("Maadi Office", text(details, R.id.tvBranchName));
        assertEquals("12 Road 9, Maadi", text(details, R.id.tvAddress));
        assertEquals("Sat - Thu: 9 AM - 9 PM", text(details, R.id.tvWorkingHours));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyLanguageButtonAppliesItsLocaleWhichHomeAndARotationKeep() {
        // The network is reported as off for every screen opened below.
        setNetwork(false);
        Object[][] screens = {{MainActivity.class, home()}, {StoreLocatorActivity.class, new Intent()},
                {TEDataCSOActivity.class, new Intent().putExtra("type", 1)},
                {AllBranchesActivity.class, new Intent().putExtra("type", 1).putExtra("cityID", 1)},
                {NearestBranchActivity.class, new Intent()},
                {BranchDetailsActivity.class, new Intent().putExtra("branchItem", new BranchInfo())},
                {ForgetPasswordActivity.class, new Intent()}, {ViewBillActivity.class, new Intent()},
                {BillViewActivity.class, new Intent().putExtra("billItem", new LineInquiry())}};
        for (Object[] screen : screens) {
            Activity activity = open((Class<? extends Activity>) screen[0], (Intent) screen[1]);
            for (Locale chosen : new Locale[] {new Locale("ar", "EG"), new Locale("en", "US")}) {
                ((View.OnClickListener) activity).onClick(activity.findViewById(R.id.ibLang));
                assertEquals(activity.getLocalClassName(), chosen, appLocale());
            }
        }

        // Setting useEnglish to false while MainActivity is paused checks that resume reapplies
        // the Arabic locale from the static flag.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home()).setup();
        main.pause();
        ApiUrls.useEnglish = false;
        main.resume();
        assertEquals(new Locale("ar", "EG"), appLocale());
        // A landscape configuration change passed to the application must keep ar-EG rather than
        // fall back to the system locale.
        RuntimeEnvironment.setQualifiers("+land");
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration(Resources.getSystem().getConfiguration()));
        assertEquals(new Locale("ar", "EG"), appLocale());
    }

    @Test
    public void bottomBarCallsHelpsLinksAndSwitchesLanguage() {
        StoreLocatorActivity locator = open(StoreLocatorActivity.class, new Intent());
        locator.findViewById(R.id.ibCallUs).performClick();
        assertEquals(text(R.string.Call), alertMessage());
        // On this call confirmation, BUTTON_NEGATIVE is the button that dials, so the queued
        // intent carries ACTION_CALL and the tel URI.
        clickAlert(AlertDialog.BUTTON_NEGATIVE);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());

        locator.findViewById(R.id.ibHelp).performClick();
        Intent help = nextStarted();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(text(R.string.HELP), help.getDataString());

        MainActivity main = open(MainActivity.class, home());
        // Pairs of a button id and the string resource its URI must equal. Each click must queue a
        // VIEW intent whose data is that string.
        int[][] links = {{R.id.ibFacebook, R.string.Facebook}, {R.id.ibTwitter, R.string.Twitter},
                {R.id.ibLinkedIn, R.string.LinkedIn}, {R.id.ibYouTube, R.string.Youtube},
                {R.id.ibGooglePlus, R.string.GooglePlus}};
        for (int[] link : links) {
            main.findViewById(link[0]).performClick();
            Intent browser = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(text(link[1]), browser.getDataString());
        }

        // The test starts in English, so one language click switches to Arabic, stores
        // isEnglish=false and restarts home with CLEAR_TOP set.
        locator.findViewById(R.id.ibLang).performClick();
        assertFalse(ApiUrls.useEnglish);
        assertFalse(prefs().getBoolean("isEnglish", true));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
