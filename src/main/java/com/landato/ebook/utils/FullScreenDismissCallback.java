/*
 * Ends an AdMob interstitial for the caller. A dismissal and a failed show take the same path: the
 * placement is reported and the next interstitial starts loading, so the caller continues in both
 * cases.
 */
package com.landato.ebook.utils;

import android.app.Activity;

import admob.DisplayError;
import admob.FullScreenCallback;

public final class FullScreenDismissCallback extends FullScreenCallback {
    public final AdManager manager;
    public final AdDismissCallback callback;
    public final String placement;
    public final Activity activity;

    public FullScreenDismissCallback(AdManager adManager, AdDismissCallback adDismissCallback, String placement, Activity activity) {
        this.manager = adManager;
        this.callback = adDismissCallback;
        this.placement = placement;
        this.activity = activity;
    }

    public final void onAdDismissedFullScreenContent() {
        this.callback.onPlacementClosed(this.placement);
        this.manager.loadInterstitial(this.activity);
    }

    /**
     * A failed show is handled exactly like a dismissal, so a broken ad does not leave the caller
     * waiting.
     */
    public final void onAdFailedToShowFullScreenContent(DisplayError displayError) {
        this.callback.onPlacementClosed(this.placement);
        this.manager.loadInterstitial(this.activity);
    }
}
