// Stand-in for StartApp StartAppNativeAd: the load gives one placeholder native ad.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import admob.AdStandIn;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /**
     * Gives one local placeholder ad and never fails, unlike StartApp, which fetches ads over the
     * network.
     */
    public void loadAd(NativeAdPreferences prefs, AdEventListener listener) {
        AdStandIn.post(() -> {
            Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            icon.eraseColor(0xFFFFC107);
            ads.clear();
            ads.add(new NativeAdDetails("Ad", "Sponsored", icon, true));
            listener.onReceiveAd(this);
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
