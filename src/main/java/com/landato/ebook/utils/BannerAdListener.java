/*
 * Reacts to AdMob banner loads by putting the manager's banner view into the container and showing
 * it, or by hiding the container on failure.
 */
package com.landato.ebook.utils;

import android.view.View;
import android.widget.FrameLayout;

import admob.AdLoadListener;
import admob.LoadError;

public final class BannerAdListener extends AdLoadListener {
    /** Picks the banner shown on load: 0 for admobBannerView, otherwise admobBanner. */
    public final int variant;
    public final AdManager manager;
    public final FrameLayout container;

    public BannerAdListener(AdManager adManager, FrameLayout frameLayout, int variant) {
        super();
        this.variant = variant;
        this.manager = adManager;
        this.container = frameLayout;
    }

    /**
     * Both branches hide the container whatever the variant.
     */
    public final void onAdFailedToLoad(LoadError loadError) {
        switch (this.variant) {
            case 0:
                this.container.setVisibility(View.GONE);
                return;
            default:
                this.container.setVisibility(View.GONE);
                return;
        }
    }

    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                // The container is emptied first because a view that already has a parent cannot
                // be added again; this also drops any earlier banner.
                this.container.removeAllViews();
                this.container.addView(this.manager.admobBannerView);
                this.container.setVisibility(View.VISIBLE);
                return;
            default:
                this.container.removeAllViews();
                this.container.addView(this.manager.admobBanner);
                this.container.setVisibility(View.VISIBLE);
                return;
        }
    }
}
