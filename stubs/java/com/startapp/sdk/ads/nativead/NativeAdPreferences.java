// Stand-in for StartApp NativeAdPreferences.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}
