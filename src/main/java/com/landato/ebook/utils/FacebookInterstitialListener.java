/*
 * Reports the placement to the caller and loads the next Facebook interstitial once the shown ad
 * is dismissed. Click, load, error, display and impression events do nothing, so only a dismissal
 * reaches the caller.
 */
package com.landato.ebook.utils;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager manager;
    public final AdDismissCallback callback;
    public final String placement;
    public final Activity activity;

    public FacebookInterstitialListener(AdManager adManager, AdDismissCallback adDismissCallback, String placement, Activity activity) {
        this.manager = adManager;
        this.callback = adDismissCallback;
        this.placement = placement;
        this.activity = activity;
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onError(Ad ad, AdError adError) {
    }

    /**
     * The placement is reported before reloading, so the caller continues even while the next load
     * is in progress.
     */
    public final void onInterstitialDismissed(Ad ad) {
        this.callback.onPlacementClosed(this.placement);
        this.manager.loadInterstitial(this.activity);
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
