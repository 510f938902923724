// Settings singleton of the ads code; adsHelper pings tracking URLs.
package app.ads.internal;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();
    public final AdsHelper adsHelper = new AdsHelper();

    public static final class AdsHelper {
        // Sends a GET to the URL off the calling thread; failures are ignored.
        public void pingUrl(Context context, String userAgent, final String url) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.getResponseCode();
                        connection.disconnect();
                    } catch (Exception ignored) {
                    }
                }
            }).start();
        }
    }
}
