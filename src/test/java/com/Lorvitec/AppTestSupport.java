/*
 * Static helpers shared by the Robolectric screen tests that extend this class. Screens are built
 * through setup(), and background work is awaited by pumping the main looper. Alerts, started
 * intents, shared preferences, GPS and network state are read or set through Robolectric shadows.
 * The @Before method resets static ApiUrls fields, because their values persist from one test to
 * the next.
 */
package com.Lorvitec;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.Lorvitec.endpoints.ApiUrls;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the screen tests share: opening screens, waiting for the app's work, reading its alerts. */
abstract class AppTestSupport {

    @Before
    public void resetLanguage() {
        ApiUrls.useEnglish = true;
        ApiUrls.serviceRoot = null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent home() {
        // Passes isAlertShown=false, the extra the tests supply when opening MainActivity and
        // DisclaimerActivity.
        return new Intent().putExtra("isAlertShown", false);
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    static void await(BooleanSupplier condition) {
        // Polls for up to 15 seconds. Each round idles the main looper so posted results are
        // delivered, checks the condition, then sleeps 20 ms so background threads can progress.
        // Past the deadline the test fails with "timed out".
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static String text(int stringId) {
        return RuntimeEnvironment.getApplication().getString(stringId);
    }

    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The message of the alert on screen, or "" when none shows. */
    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert is checked, so if that one is closed the result is "" even when an
        // older alert is still open.
        return dialog == null || !dialog.isShowing() ? "" : shadowOf(dialog).getMessage().toString();
    }

    static void awaitAlert(int messageId) {
        await(() -> alertMessage().equals(text(messageId)));
    }

    static void clickAlert(int button) {
        // Clicks the button on the most recent alert, then idles the looper so the click's
        // effects, such as a started activity, are recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each call returns the next queued one, or
        // null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The locale the app's resources are configured with. */
    static Locale appLocale() {
        return RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0);
    }

    static SharedPreferences prefs() {
        // The file name must match the one the app writes, or the tests read an empty store.
        return RuntimeEnvironment.getApplication().getSharedPreferences("TEData.Android.TEData", Context.MODE_PRIVATE);
    }

    static void setGps(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    static void setNetwork(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        // Passing null as the active network makes the app see no connection. With on, a connected
        // Wi-Fi network is reported.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
