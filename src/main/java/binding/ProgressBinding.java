package binding;

import android.app.Activity;

import com.landato.ebook.utils.AdDismissCallback;
import com.landato.ebook.utils.AdManager;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * AdManager's StartApp interstitial display listener: when the ad is hidden the placement is
 * reported closed, then the next interstitial is requested.
 */
public final class ProgressBinding implements AdDisplayListener {
    public AdManager manager;
    public AdDismissCallback callback;
    public String placement;
    public Activity activity;

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        callback.onPlacementClosed(placement);
        manager.loadInterstitial(activity);
    }
}
