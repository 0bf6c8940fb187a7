/*
 * Robolectric entry point that boots the app against a local HTTP server and prints the first
 * screen after the splash as text. It starts the server, points ApiUrls.serviceRoot at it, runs
 * SplashActivity and waits for its splash thread. Then it builds whatever activity the splash
 * started, using that same intent. The visible text of that screen, and of any dialog still
 * showing, is printed by a recursive walk over the view tree.
 */
package com.Lorvitec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Lorvitec.endpoints.ApiUrls;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import webservices.ServiceStandIn;

/**
 * Starts the app as its host does: the service stand-in, ApiUrls pointed at it, SplashActivity,
 * then the screen the splash opens, and prints what that screen shows. Not a test; run it with
 * mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS pick a free port, and the next line reads the real one back.
        HttpServer server = ServiceStandIn.start(0, ServiceStandIn.DATA_FILE);
        ApiUrls.serviceRoot = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Joining splashThread and then idling the main looper lets work the splash posts run
            // before the started intent is read.
            splash.splashThread.join();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
            System.out.println("== " + screenClass.getSimpleName());
            print(screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            // Stopped in finally, so a failed launch does not leave the port bound.
            server.stop(0);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text is printed, and otherwise a content description in brackets. A view that
        // is not VISIBLE is skipped together with all its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
