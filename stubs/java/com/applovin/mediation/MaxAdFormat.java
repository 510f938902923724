// Stand-in for AppLovin MaxAdFormat.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        // Always 320 by 50 here.
        return new AppLovinSdkUtils.Size(320, 50);
    }
}
