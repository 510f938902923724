// Stand-in for Facebook AdView: a banner whose load shows a placeholder child.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import admob.AdStandIn;

/**
 * loadAd posts a placeholder fill, skipped once destroyed, with no network request.
 */
public class AdView extends FrameLayout {
    public final String placementId;
    public final AdSize size;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (!destroyed) {
                AdStandIn.fill(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
