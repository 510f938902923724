/*
 * Base for the app's Robolectric tests. Before each test it restarts ApiServer on the port taken
 * from api_base_url and clears the static state of the settings callback, ad manager, API client,
 * fragment manager, pending notification and premium flag. Its helpers store ad settings, drive
 * the main looper, search a view tree for ad placeholder text, and start a local server that
 * breaks its responses mid-body.
 */
package com.landato.ebook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiClient;
import backend.ApiServer;
import billing.Billing;

import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AdManager;
import com.landato.ebook.utils.AppSettingsCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import notifications.NotificationState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared set-up: the backend stand-in on the configured port, fresh app state, looper helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so the server outlives a test instance and the next resetApp can stop it before the
     * same port is bound again.
     */
    public static ApiServer server;

    public Context context;

    @Before
    public void resetApp() {
        context = RuntimeEnvironment.getApplication();
        // A fresh backend for each test, so view counts start from its data file.
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(port());
        AppSettingsCallback.instance = null;
        AdManager.instance = null;
        ApiClient.apiService = null;
        ApiClient.progressDialog = null;
        MainActivity.fragmentManager = null;
        NotificationState.pendingNotification = null;
        Billing.setPremiumForTest(false);
    }

    public static int port() {
        // The port comes from the configured base URL, so the app's requests reach this server
        // without extra configuration.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /** Stores one settings entry as the app itself does after the settings call. */
    public void storeSettings(String status, String network, int interClicks) {
        // commit writes synchronously, so the settings are stored before the test launches the
        // activity.
        prefs().edit().putString("appSettingsList", "[{\"ad_status\":\"" + status + "\",\"ad_network\":\"" + network
                + "\",\"inter_clicks\":" + interClicks + ",\"admob_inter\":\"i\",\"applovin_inter\":\"i\",\"facebook_inter\":\"i\","
                + "\"applovin_native\":\"n\",\"facebook_native\":\"n\",\"onesignal_app_id\":\"push-id\",\"startapp_app_id\":\"s\","
                + "\"about_us_description\":\"About text\",\"about_us_email\":\"team@example.com\"}]").commit();
    }

    /** Idles the main looper until the condition holds, letting network threads run between idles. */
    public static void waitFor(BooleanSupplier condition) {
        // 200 rounds with 50 ms sleeps give the 10-second limit named in the failure message; each
        // sleep lets background network threads post their results to the looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** True when a visible "Ad" placeholder is under v. */
    public static boolean hasAd(View v) {
        // An invisible or gone view hides its whole subtree, so a placeholder under it does not
        // count.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            return "Ad".contentEquals(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasAd(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** A server that starts each answer's chunked body and drops the connection mid-transfer; returns its base URL. */
    public static String droppingServer() throws IOException {
        // Port 0 lets the system choose a free port, bound to loopback with a backlog of 5.
        ServerSocket ss = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (true) {
                try (Socket s = ss.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // Reads request lines up to the blank line that ends the headers.
                    while (!in.readLine().isEmpty()) { }
                    // In chunked transfer encoding the chunk size is hexadecimal, so 1000 promises
                    // 4096 bytes; only 2048 follow before try-with-resources closes the socket,
                    // leaving the client with a truncated body.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n1000\r\n".getBytes());
                    s.getOutputStream().write(new byte[2048]);
                } catch (IOException e) {
                    // Any I/O error ends the accept loop and the thread.
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive after the tests.
        t.setDaemon(true);
        t.start();
        return "http://127.0.0.1:" + ss.getLocalPort() + "/";
    }

    /**
     * Runs the main looper's queued tasks once, without waiting for background threads as waitFor
     * does.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
