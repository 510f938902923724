// Stand-in for Facebook InterstitialAd: loads at once; show is displayed and dismissed at once.
package com.facebook.ads;

import android.content.Context;

import admob.AdStandIn;

public class InterstitialAd implements Ad {
    /** Test hook: interstitials shown in this process. */
    public static int shows;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        AdStandIn.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        AdStandIn.post(() -> {
            shows++;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    /** Load-config builder and config in one; withAdListener binds the listener to this ad. */
    public final class LoadConfig {
        public LoadConfig withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
