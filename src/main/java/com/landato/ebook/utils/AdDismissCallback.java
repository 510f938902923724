package com.landato.ebook.utils;

/**
 * Receives the placement once its interstitial step has finished,
 * whether or not an ad was shown.
 */
public interface AdDismissCallback {
    /**
     * The argument is the placement string given to AdManager.showInterstitial.
     */
    void onPlacementClosed(String placement);
}
