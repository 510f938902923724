/*
 * Places a loaded AppLovin native ad view into the container and keeps only the latest ad on the
 * manager.
 */
package com.landato.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final AdManager manager;
    public final FrameLayout container;

    public AppLovinNativeAdListener(AdManager adManager, FrameLayout frameLayout) {
        this.manager = adManager;
        this.container = frameLayout;
    }

    public final void onNativeAdClicked(MaxAd maxAd) {

    }

    /**
     * A failed load leaves the container unchanged.
     */
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {

    }

    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The previous ad is destroyed through the loader before it is replaced, so the manager
        // never holds more than one AppLovin native ad.
        if (this.manager.appLovinNativeAd != null) {
            this.manager.appLovinNativeLoader.destroy(this.manager.appLovinNativeAd);
        }
        this.manager.appLovinNativeAd = maxAd;
        // The container is emptied before the new view is added, so repeated loads do not stack
        // ads.
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
        this.container.setVisibility(View.VISIBLE);
    }
}
