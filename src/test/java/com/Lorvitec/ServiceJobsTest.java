/*
 * Runs the app's service-backed screens under Robolectric against a local HTTP server that
 * ServiceStandIn starts from a data file. The test then checks what each screen shows, which alert
 * it raises and which intent it starts next. Two pieces of state are shared: the server field and
 * the static ApiUrls.serviceRoot. Both must point at the running server before a screen is opened,
 * and serve replaces them during a test. The Loading table lists five screens so the no-network
 * and service-down tests can run the same steps over each one.
 */
package com.Lorvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Lorvitec.endpoints.ApiUrls;
import com.Lorvitec.model.BranchInfo;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import webservices.ServiceStandIn;

/** The jobs that go through the web service, against its stand-in, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest extends AppTestSupport {

    /**
     * The server currently answering the app. serve swaps it for a new one, so stopService always
     * stops the latest instance.
     */
    private HttpServer server;

    @Before
    public void startService() throws Exception {
        // Port 0 asks the OS for any free port. The real port is only known once the server has
        // started, so serviceRoot is built from its address afterwards.
        server = ServiceStandIn.start(0, ServiceStandIn.DATA_FILE);
        ApiUrls.serviceRoot = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopService() {
        server.stop(0);
    }

    private static SplashActivity splash() {
        return open(SplashActivity.class, new Intent());
    }

    /**
     * Fills the area code and number fields and presses bGO, then returns right away. Callers wait
     * for the alert or intent that the request produces.
     */
    private static <T extends Activity> T form(Class<T> screen, String areaCode, String number) {
        T form = open(screen, new Intent());
        ((EditText) form.findViewById(R.id.edAreaCode)).setText(areaCode);
        ((EditText) form.findViewById(R.id.edADSLNumber)).setText(number);
        form.findViewById(R.id.bGO).performClick();
        return form;
    }

    private static void locate(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The Robolectric shadow hands this fix to the location manager, which passes it on to the
        // app's listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    private static NearestBranchActivity nearest(double latitude, double longitude) {
        setGps(true);
        NearestBranchActivity nearest = open(NearestBranchActivity.class, new Intent());
        // The fix is simulated only after the screen has opened, so the screen is already up when
        // the location arrives.
        locate(latitude, longitude);
        return nearest;
    }

    private static View row(AllBranchesActivity list, int position, int viewId) {
        // Builds the row straight from the adapter with no convertView, so a row can be checked or
        // clicked without laying out the list. A viewId of 0 returns the whole row, which
        // performItemClick needs as its clicked view.
        View row = list.branchesList.getAdapter().getView(position, null, list.branchesList);
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    @Test
    public void anOlderVersionGetsTheNewVersionAlert() throws Exception {
        // Sets the installed version name to "1.2". ServiceStandIn answers IsAppUpToDate with true
        // only when deviceAppVersion equals the version recorded for the app id. The expected
        // NewVersion alert shows that "1.2" differs from that record.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.Lorvitec").versionName = "1.2";
        SplashActivity first = splash();
        awaitAlert(R.string.NewVersion);
        clickAlert(AlertDialog.BUTTON_POSITIVE);
        // Pressing the positive button opens the Play Store details page for this package through
        // an ACTION_VIEW intent.
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.Lorvitec", store.getDataString());
        // Interrupts the first splash's thread so that only the second splash drives the intents
        // checked below.
        first.splashThread.interrupt();

        SplashActivity second = splash();
        awaitAlert(R.string.NewVersion);
        // Joining the thread lets the splash finish while the alert is still open. Its next intent
        // carries isAlertShown true, while the one started by the negative button carries false.
        second.splashThread.join();
        assertTrue(nextStarted().getBooleanExtra("isAlertShown", false));
        clickAlert(AlertDialog.BUTTON_NEGATIVE);
        Intent next = nextStarted();
        assertEquals(DisclaimerActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isAlertShown", true));
    }

    @Test
    public void theCurrentVersionMovesOnToTheDisclaimerThenHome() throws Exception {
        SplashActivity first = splash();
        first.splashThread.join();
        // An empty alert message means no version alert appeared, because the installed version
        // matched.
        assertEquals("", alertMessage());
        Intent disclaimer = nextStarted();
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        assertFalse(disclaimer.getBooleanExtra("isAlertShown", true));

        // With isAgreed set, the splash skips the disclaimer and opens MainActivity. With
        // isEnglish false, the app locale becomes Arabic (Egypt).
        prefs().edit().putBoolean("isAgreed", true).putBoolean("isEnglish", false).commit();
        splash().splashThread.join();
        assertEquals(new Locale("ar", "EG"), appLocale());
        assertEquals(MainActivity.class.getName(), nextScreen());

        // This splash is paused before its thread ends. The null nextScreen shows that a paused
        // splash starts no further screen.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause();
        left.get().splashThread.join();
        assertNull(nextScreen());
    }

    @Test
    public void theCityWheelLoadsFiltersAndOpensTheBranchesOfTheCity() {
        TEDataCSOActivity cities = open(TEDataCSOActivity.class, new Intent().putExtra("type", 1));
        // The cities load in the background, so the test waits until the wheel has been assigned.
        await(() -> cities.citiesWheel != null);
        assertEquals(2, cities.cities.size());
        assertEquals("Cairo", ((TextView) cities.citiesWheel.getChildAt(0)).getText().toString());

        // The search "ALEX" narrows areas to one city, which then leads the wheel. The next button
        // passes that city's id 2 together with the incoming type 1.
        cities.searchEdit.setText("ALEX");
        assertEquals(1, cities.areas.size());
        assertEquals("Alexandria", ((TextView) cities.citiesWheel.getChildAt(0)).getText().toString());

        cities.nextButton.performClick();
        Intent branches = nextStarted();
        assertEquals(AllBranchesActivity.class.getName(), branches.getComponent().getClassName());
        assertEquals(2, branches.getIntExtra("cityID", 0));
        assertEquals(1, branches.getIntExtra("type", 0));
    }

    @Test
    public void theBranchListOpensDetailsAndMaps() {
        AllBranchesActivity list = open(AllBranchesActivity.class, new Intent().putExtra("type", 1).putExtra("cityID", 1));
        await(() -> list.branchesList != null);
        // City 1 with type 1 gives three branches. Row 1 is Maadi Office, whose BranchInfo is
        // passed to the details screen under branchItem.
        assertEquals(3, list.branchesList.getCount());
        assertEquals("Maadi Office", ((TextView) row(list, 1, R.id.tvName)).getText().toString());

        list.branchesList.performItemClick(row(list, 1, 0), 1, 0);
        Intent details = nextStarted();
        assertEquals(BranchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Maadi Office", ((BranchInfo) details.getSerializableExtra("branchItem")).getBranchNameEn());

        // Without a maps package installed, the map button only shows the InstallMap alert. Once
        // com.google.android.apps.maps is installed, it starts MapsActivity with a geo URI built
        // from the branch's latitude, longitude and name at zoom 30.
        row(list, 1, R.id.ibMap).performClick();
        assertEquals(text(R.string.InstallMap), alertMessage());
        clickAlert(AlertDialog.BUTTON_POSITIVE);

        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        row(list, 1, R.id.ibMap).performClick();
        Intent map = nextStarted();
        assertEquals("com.google.android.maps.MapsActivity", map.getComponent().getClassName());
        assertEquals("geo:29.9602,31.2569?q=29.9602,31.2569(Maadi Office)&z=30", map.getDataString());

        // The branch in row 2 gets the NoMap alert instead of a map intent.
        row(list, 2, R.id.ibMap).performClick();
        assertEquals(text(R.string.NoMap), alertMessage());

        AllBranchesActivity exchanges = open(AllBranchesActivity.class, new Intent().putExtra("type", 2).putExtra("cityID", 1));
        await(() -> exchanges.branchesList != null);
        // The map button is hidden on type 2 rows.
        assertEquals(View.GONE, row(exchanges, 0, R.id.ibMap).getVisibility());
    }

    @Test
    public void theNearestBranchShowsWithItsDistanceInMetresOrKilometres() throws Exception {
        // This fix is under a kilometre from Maadi Office, so the distance is shown in metres with
        // two or three whole digits.
        NearestBranchActivity near = nearest(29.9610, 31.2575);
        await(() -> near.holderLayout != null);
        assertEquals(View.VISIBLE, near.holderLayout.getVisibility());
        assertEquals("Maadi Office", text(near, R.id.tvName));
        assertEquals("12 Road 9, Maadi\nCairo", text(near, R.id.tvAddress));
        assertEquals("Sat - Thu: 9 AM - 9 PM\nFri: 1 PM - 9 PM", text(near, R.id.tvWorkingHours));
        assertTrue(text(near, R.id.tvDistance), text(near, R.id.tvDistance)
                .matches("Maadi Office is the nearest branch, \\d{2,3}\\.\\d+ m away"));

        // Once a fix has arrived, the screen keeps no GPS location request open.
        assertTrue(shadowOf((LocationManager) near.getSystemService(Context.LOCATION_SERVICE))
                .getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // With the default locale set to German, the expected "1.6 km" still uses a dot. This
        // shows the distance text does not take the default locale's decimal comma.
        Locale.setDefault(Locale.GERMANY);
        NearestBranchActivity far = nearest(31.2300, 29.9553);
        await(() -> far.holderLayout != null);
        assertEquals("Smouha Office", text(far, R.id.tvName));
        assertEquals("Smouha Office is the nearest branch, 1.6 km away", text(far, R.id.tvDistance));

        List<String> data = Files.readAllLines(Paths.get(ServiceStandIn.DATA_FILE));
        // Sorting on "does not start with branch 13" puts that record first and keeps the rest in
        // order, since List.sort is stable. Maadi must still be chosen, so the first branch in the
        // answer does not decide the result.
        data.sort(Comparator.comparing(line -> !line.startsWith("branch\t13\t")));
        serve(data);
        NearestBranchActivity blankFirst = nearest(29.9610, 31.2575);
        await(() -> blankFirst.holderLayout != null);
        assertEquals("Maadi Office", text(blankFirst, R.id.tvName));

        // With every branch record removed, the service returns an empty branch list, and the
        // screen reports ServiceUnavailable.
        data.removeIf(line -> line.startsWith("branch"));
        serve(data);
        nearest(29.9610, 31.2575);
        awaitAlert(R.string.ServiceUnavailable);
    }

    /**
     * Restarts the service over the given records. It stops the current server, writes the lines
     * to a temporary file deleted at JVM exit, starts a new server on a new free port and repoints
     * serviceRoot at it.
     */
    private void serve(List<String> data) throws Exception {
        server.stop(0);
        Path file = Files.createTempFile("service-data", ".tsv");
        file.toFile().deleteOnExit();
        Files.write(file, data);
        server = ServiceStandIn.start(0, file.toString());
        ApiUrls.serviceRoot = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void aForgottenPasswordIsSentForAKnownLineOnly() {
        ForgetPasswordActivity known = form(ForgetPasswordActivity.class, "2", "25550100");
        awaitAlert(R.string.SMSWillBeSent);
        clickAlert(AlertDialog.BUTTON_POSITIVE);
        assertTrue(known.isFinishing());

        form(ForgetPasswordActivity.class, "2", "25550101");
        awaitAlert(R.string.Invalid);
    }

    @Test
    public void theBillOfAKnownLineShowsAndAnUnknownOneIsUnavailable() {
        form(ViewBillActivity.class, "2", "25550100");
        Intent[] bill = new Intent[1];
        // The inquiry runs in the background, so the test polls for the started intent. The
        // one-element array lets the lambda keep it.
        await(() -> (bill[0] = nextStarted()) != null);
        assertEquals(BillViewActivity.class.getName(), bill[0].getComponent().getClassName());
        // Opens the bill screen with that same intent, so the fields checked below come from the
        // service's answer.
        BillViewActivity view = open(BillViewActivity.class, bill[0]);
        int[] views = {R.id.tvCustomerNumber, R.id.tvCustomerName, R.id.tvADSLPhoneNumber, R.id.tvPackage,
                R.id.tvDuration, R.id.tvStartDate, R.id.tvEndDate, R.id.tvPerformaNetDue, R.id.tvUnpaidUsageDue,
                R.id.tvTotalAmount};
        String[] shown = {"1002345", "Mona Hassan", "2-25550100", "Unlimited - ADSL - 4 Mbps", "3 Months",
                "2026-12-31", "2027-03-31", "270 EGP", "15 EGP", "285 EGP"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], text(view, views[i]));
        }

        form(ViewBillActivity.class, "2", "25550101");
        // For an unknown line the inquiry gets an HTTP 500 reply, which the screen shows as
        // ServiceUnavailable.
        awaitAlert(R.string.ServiceUnavailable);
    }

    /** A screen that loads from the service, how it is opened and what it shows once loaded. */
    private static final class Loading {
        final Supplier<Activity> open;
        final Predicate<Activity> loaded;
        /**
         * True only for the nearest-branch screen, which loads nothing until a location fix
         * arrives.
         */
        final boolean located;

        Loading(Supplier<Activity> open, Predicate<Activity> loaded, boolean located) {
            this.open = open;
            this.loaded = loaded;
            this.located = located;
        }
    }

    private static Loading[] loadingScreens() {
        return new Loading[] {
            new Loading(() -> open(TEDataCSOActivity.class, new Intent().putExtra("type", 2)),
                    screen -> ((TEDataCSOActivity) screen).citiesWheel != null, false),
            new Loading(() -> open(AllBranchesActivity.class, new Intent().putExtra("type", 2).putExtra("cityID", 3)),
                    screen -> ((AllBranchesActivity) screen).branchesList != null, false),
            new Loading(() -> { setGps(true); return open(NearestBranchActivity.class, new Intent()); },
                    screen -> ((NearestBranchActivity) screen).holderLayout != null, true),
            new Loading(() -> form(ForgetPasswordActivity.class, "3", "35550199"),
                    screen -> alertMessage().equals(text(R.string.SMSWillBeSent)), false),
            new Loading(() -> form(ViewBillActivity.class, "3", "35550199"),
                    screen -> BillViewActivity.class.getName().equals(nextScreen()), false),
        };
    }

    @Test
    public void withoutANetworkEachScreenAsksToCheckItAndTriesAgain() {
        // For each screen: with the network off it must ask to check the connection. The network
        // is then turned back on before the negative button is pressed, so the retry succeeds. A
        // location fix is fed in where the screen needs one.
        for (Loading loading : loadingScreens()) {
            setNetwork(false);
            Activity screen = loading.open.get();
            awaitAlert(R.string.CheckConnection);
            setNetwork(true);
            clickAlert(AlertDialog.BUTTON_NEGATIVE);
            if (loading.located) {
                locate(30.04, 31.21);
            }
            await(() -> loading.loaded.test(screen));
        }
    }

    @Test
    public void withTheServiceStoppedEachScreenShowsTheErrorAndCancelCloses() {
        // The server is stopped before any screen opens, so every request fails. Each screen must
        // then show ServiceUnavailable and close on the positive button. The assertion message
        // names the screen that did not close.
        server.stop(0);
        for (Loading loading : loadingScreens()) {
            Activity screen = loading.open.get();
            if (loading.located) {
                locate(30.04, 31.21);
            }
            awaitAlert(R.string.ServiceUnavailable);
            clickAlert(AlertDialog.BUTTON_POSITIVE);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }
}
