// Stand-in for Facebook AudienceNetworkAds: records that the SDK was started.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /** Test hook: true once the app started Audience Network. */
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
