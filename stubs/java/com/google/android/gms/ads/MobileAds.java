// Stand-in for AdMob MobileAds: records that the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

import admob.AdStandIn;
import status.StatusListener;
import status.StatusReport;

public final class MobileAds {
    /** Test hook: true once the app started AdMob. */
    public static boolean initialized;

    public static void initialize(Context context, StatusListener listener) {
        initialized = true;
        AdStandIn.post(() -> listener.onStatus(new StatusReport()));
    }
}
