/*
 * Shows or hides a banner container according to the AppLovin banner load result. A loaded ad
 * makes the container visible and a failed load hides it. The private log helpers have empty
 * bodies.
 */
package com.landato.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /** Caller-supplied tag; every value behaves the same. */
    public final int variant;
    /**
     * The container that showBanner hid before loading.
     */
    public final FrameLayout container;

    public AppLovinBannerListener(FrameLayout container, int variant) {
        this.variant = variant;
        this.container = container;
    }

    private void logAdCollapse(MaxAd maxAd) {
    }

    private void logAdDisplay(MaxAd maxAd) {
    }

    private void logAdExpand(MaxAd maxAd) {
    }

    private void logDisplayFailure(MaxAd maxAd, MaxError maxError) {
    }

    private void logLoadFailure(MaxAd maxAd, MaxError maxError) {
    }

    /**
     * Click, collapse, display, expand and hide events take no action.
     */
    public final void onAdClicked(MaxAd maxAd) {
    }

    public final void onAdCollapsed(MaxAd maxAd) {
    }

    /**
     * A failed display leaves the container's visibility as it is.
     */
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public final void onAdDisplayed(MaxAd maxAd) {
    }

    public final void onAdExpanded(MaxAd maxAd) {
    }

    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * Both branches hide the container, so after a failed load the AppLovin banner area stays
     * hidden.
     */
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        switch (this.variant) {
            case 0:
                this.container.setVisibility(View.GONE);
                return;
            default:
                this.container.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Both branches show the container; because showBanner hid it before loading, this is where
     * the banner first appears.
     */
    public final void onAdLoaded(MaxAd maxAd) {
        switch (this.variant) {
            case 0:
                this.container.setVisibility(View.VISIBLE);
                return;
            default:
                this.container.setVisibility(View.VISIBLE);
                return;
        }
    }

    private void logAdDismiss(MaxAd maxAd) {
    }

    private void logAdHide(MaxAd maxAd) {
    }

    private void logAdImpression(MaxAd maxAd) {
    }

    private void logAdPrepare(MaxAd maxAd) {
    }

    private void logAdReady(MaxAd maxAd) {
    }

    private void logAdReveal(MaxAd maxAd) {
    }

    private void logRevenue(MaxAd maxAd) {
    }
}
