// Stand-in for AdMob BaseAdView: a banner whose load succeeds with a placeholder child.
package admob;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public String adUnitId;
    public AdSizes adSize;
    public AdLoadListener listener;
    public boolean destroyed;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSizes size) {
        adSize = size;
    }

    public void setAdListener(AdLoadListener l) {
        listener = l;
    }

    /**
     * Loading always succeeds with a placeholder. AdMob fetches over the network and may call
     * onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (destroyed) {
                return;
            }
            AdStandIn.fill(this);
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** Obfuscated destroy. */
    public void a() {
        destroy();
    }
}
