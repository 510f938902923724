// Stand-in for AdMob NativeAd (only held in a field).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
