// Stand-in for AppLovin MaxNativeAdLoader: the load gives a placeholder native ad view.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import admob.AdStandIn;
import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener l) {
        listener = l;
    }

    public void loadAd() {
        // Always delivers a placeholder view, never a failure.
        AdStandIn.post(() -> {
            MaxNativeAdView view = new MaxNativeAdView(context);
            AdStandIn.fill(view);
            if (listener != null) {
                listener.onNativeAdLoaded(view, new MaxAd());
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
