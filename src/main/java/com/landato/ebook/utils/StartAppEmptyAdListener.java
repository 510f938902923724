package com.landato.ebook.utils;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load listener for the StartApp interstitial; the load result is not used.
 */
public final class StartAppEmptyAdListener implements AdEventListener {
    /**
     * showInterstitial checks only that the StartAppAd exists, not that this load succeeded.
     */
    public void onReceiveAd(Ad ad) {
    }

    public void onFailedToReceiveAd(Ad ad) {
    }
}
