/*
 * Receives the result of an AdMob interstitial load and records it on the manager. A success
 * stores the handle for showInterstitial, and a failure clears the field, so the next show falls
 * back to reporting the placement at once.
 */
package com.landato.ebook.utils;

import admob.LoadError;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialLoadCallback {
    public final AdManager manager;

    public AdmobInterstitialLoadCallback(AdManager adManager) {
        this.manager = adManager;
    }

    public final void onAdFailedToLoad(LoadError loadError) {
        this.manager.admobInterstitial = null;
    }

    public final void onAdLoaded(Object interstitial) {
        this.manager.admobInterstitial = (InterstitialHandle) interstitial;
    }
}
