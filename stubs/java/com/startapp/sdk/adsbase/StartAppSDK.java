// Stand-in for StartApp StartAppSDK: records that the SDK was started.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    /** Test hook: the app id StartApp was started with (null until then). */
    public static String appId;

    public static void setUserConsent(Context context, String type, long time, boolean given) {
    }

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }
}
