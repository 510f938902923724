// Stand-in for AppLovin MaxInterstitialAd: loads at once; show is displayed and hidden at once.
package com.applovin.mediation.ads;

import android.app.Activity;

import admob.AdStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    /** Test hook: interstitials shown in this process. */
    public static int shows;
    public final String adUnitId;
    public MaxAdListener listener;
    public boolean ready;
    public boolean destroyed;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener l) {
        listener = l;
    }

    public void loadAd() {
        // Always loads and never reports a failure.
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ignores the placement; displayed and hidden fire back to back, even after destroy.
     */
    public void showAd(String placement) {
        ready = false;
        AdStandIn.post(() -> {
            shows++;
            MaxAd ad = new MaxAd();
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
