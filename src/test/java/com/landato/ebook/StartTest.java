/*
 * Robolectric tests of SplashActivity's start-up: the offline alert, the purchase check, fetching
 * and storing app settings, starting only the configured ad network, and error alerts and toasts.
 * Most tests end by checking whether MainActivity opens exactly 3.5 s later. Requests go to
 * AppTestBase's server, or to tiny, a JDK HttpServer that serve() binds on the same port. tiny
 * answers every path with a chosen status and body. code and settings are volatile because the
 * server thread reads them while the test thread changes them between loop cases.
 */
package com.landato.ebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;


import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.activities.SplashActivity;
import com.landato.ebook.utils.AppSettingsCallback;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {
    HttpServer tiny;
    volatile int code;
    volatile String settings;

    /** Puts a tiny server on the backend's port that answers the settings call with code and body. */
    void serve(int code, String settings) throws IOException {
        this.code = code;
        this.settings = settings;
        // The server is created once per test. Later calls only swap the response through the
        // fields, so loop cases reuse the port.
        if (tiny != null) return;
        // The backend must stop first to free port() for the tiny server.
        server.stop();
        tiny = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        tiny.createContext("/", ex -> {
            // The body uses the platform default charset. Its byte length is sent as the content
            // length, so the header matches what is written next.
            byte[] b = this.settings.getBytes();
            ex.sendResponseHeaders(this.code, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        tiny.start();
    }

    void down() {
        // Makes the port unreachable whichever server is running.
        if (tiny != null) tiny.stop(0); else server.stop();
        tiny = null;
    }

    @After
    public void stopTiny() {
        // Frees the port after each test. tiny is not nulled because JUnit builds a new instance
        // for every test method.
        if (tiny != null) tiny.stop(0);
    }

    SplashActivity splash(Boolean checked) {
        // null leaves preferences untouched. Otherwise app_check is set and stored settings are
        // removed, committed synchronously before the activity reads them.
        if (checked != null) prefs().edit().putBoolean("app_check", checked).remove("appSettingsList").commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** True when MainActivity is opened 3.5 s (not earlier) after the settings arrived, ending the splash. */
    static boolean opensMain(SplashActivity s) {
        // Idling 3499 ms and then 1 ms pins the delay to exactly 3500 ms: an activity started
        // during the first step makes the result false.
        ShadowLooper.idleMainLooper(3499, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (shadowOf(s).getNextStartedActivity() != null) return false;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.content.Intent i = shadowOf(s).getNextStartedActivity();
        // The splash must also be finishing, so it closes as it hands over.
        return i != null && i.getComponent().getClassName().equals(MainActivity.class.getName()) && s.isFinishing();
    }

    static AlertDialog nextAlert(AlertDialog before) {
        // Waits until Robolectric records a dialog other than before. Passing null waits for the
        // first dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void offlineShowsConnectionAlert() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash(null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.connection_error), shadowOf(d).getTitle().toString());
        assertEquals(context.getString(R.string.internet_error), shadowOf(d).getMessage().toString());
    }

    @Test
    public void firstLaunchPurchaseCheckIsRefused() {
        splash(null);
        // A first launch without app_check gets a refused purchase check: an alert with the app
        // title, app_check stored false and no settings saved.
        AlertDialog d = nextAlert(null);
        assertEquals(context.getString(R.string.app), shadowOf(d).getTitle().toString());
        assertTrue(shadowOf(d).getMessage().toString().startsWith("Purchase Verification Failed"));
        assertFalse(prefs().getBoolean("app_check", true));
        assertFalse(prefs().contains("appSettingsList"));
    }

    @Test
    public void checkedLaunchStoresSettingsStartsAdsThenOpensMain() {
        // These static initialized flags persist across tests in the same JVM, so they are reset
        // first.
        MobileAds.initialized = AudienceNetworkAds.initialized = false;
        SplashActivity s = splash(true);
        waitFor(() -> prefs().contains("appSettingsList"));
        // The stored settings must parse back, and the first entry's OneSignal id must be the test
        // value.
        assertEquals("test-onesignal-id", AppSettingsCallback.getInstance(context).loadAppSettings().get(0).getOnesignalAppId());
        assertTrue(MobileAds.initialized && AudienceNetworkAds.initialized);
        assertTrue(opensMain(s));
    }

    @Test
    public void settingsStartOnlyTheConfiguredNetwork() throws IOException {
        // M admob, F audience network, A applovin, S startapp; status matches in any case
        String[][] cases = {{"on", "facebook", "-F--"}, {"on", "applovin", "-FA-"}, {"ON", "startapp", "---S"},
                {"on", "other", "----"}, {"off", "admob", "----"}};
        // For example, {"on","applovin","-FA-"} expects Audience Network and AppLovin started but
        // not AdMob. "off", or an unknown network name, starts none.
        for (String[] c : cases) {
            MobileAds.initialized = AudienceNetworkAds.initialized = AppLovinSdk.initialized = false;
            // StartApp counts as started only when its appId becomes sid from the response, so
            // appId is cleared first.
            StartAppSDK.appId = null;
            // Each case only replaces the body tiny returns. splash(true) clears the previous
            // case's stored settings.
            serve(200, "[{\"ad_status\":\"" + c[0] + "\",\"ad_network\":\"" + c[1] + "\",\"startapp_app_id\":\"sid\"}]");
            SplashActivity s = splash(true);
            waitFor(() -> prefs().contains("appSettingsList"));
            String got = (MobileAds.initialized ? "M" : "-") + (AudienceNetworkAds.initialized ? "F" : "-")
                    + (AppLovinSdk.initialized ? "A" : "-") + ("sid".equals(StartAppSDK.appId) ? "S" : "-");
            // The network name is the assertion message, so a failure shows which case broke.
            assertEquals(c[1], c[2], got);
            assertTrue(c[1], opensMain(s));
        }
    }

    @Test
    public void purchaseCheckTransportFailureShowsAlert() {
        // With nothing listening, the purchase check fails in transport. It still shows the
        // app-titled alert and stores app_check false.
        down();
        splash(null);
        AlertDialog d = nextAlert(null);
        assertEquals(context.getString(R.string.app), shadowOf(d).getTitle().toString());
        assertFalse(prefs().getBoolean("app_check", true));
    }

    @Test
    public void badOrEmptySettingsResponseToastsAndTransportFailureShowsDialog() throws IOException {
        // A 500 status and an empty list both toast general_error, store nothing and never open
        // MainActivity.
        for (String[] c : new String[][] {{"500", "{}"}, {"200", "[]"}}) {
            // Clears the previous case's toast so the wait below sees only this case's toast.
            ShadowToast.reset();
            serve(Integer.parseInt(c[0]), c[1]);
            SplashActivity s = splash(true);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(context.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());
            assertFalse(prefs().contains("appSettingsList"));
            // No activity starts at the 3500 ms mark here, so opensMain returns false.
            assertFalse(opensMain(s));
        }
        // With the server down, the settings call fails in transport and shows an Error! dialog
        // instead of a toast.
        down();
        splash(true);
        AlertDialog d = nextAlert(null);
        assertEquals("Error!", shadowOf(d).getTitle().toString());
        assertEquals(context.getString(R.string.general_error), shadowOf(d).getMessage().toString());
    }
}
