// Stand-in for Facebook NativeAd: the load succeeds at once.
package com.facebook.ads;

import android.content.Context;

import admob.AdStandIn;

public class NativeAd implements Ad {
    public final String placementId;
    public NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        AdStandIn.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Load-config builder and config in one; withAdListener binds the listener to this ad. */
    public final class LoadConfig {
        public LoadConfig withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
