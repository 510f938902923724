// Stand-in for AppLovin MaxAdView: a banner whose load succeeds with a placeholder child.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import admob.AdStandIn;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener l) {
        listener = l;
    }

    /**
     * Ignores the key and value.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        // Always succeeds with a placeholder child; skipped after destroy.
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            AdStandIn.fill(this);
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
