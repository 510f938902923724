package listeners;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.landato.ebook.utils.AdDismissCallback;
import com.landato.ebook.utils.AdManager;

/**
 * AdManager's AppLovin interstitial listener: when the ad is hidden or fails to show, the
 * placement is reported closed, then the next interstitial is requested.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public AdManager manager;
    public AdDismissCallback callback;
    public String placement;
    public Activity activity;

    private void close() {
        callback.onPlacementClosed(placement);
        manager.loadInterstitial(activity);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        close();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        close();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
