/*
 * Renders a loaded Facebook native ad into the container and logs the ad's events under the tag
 * ContentValues.
 */
package com.landato.ebook.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final AdManager manager;
    public final FrameLayout container;
    public final Activity activity;

    public FacebookNativeAdListener(FrameLayout frameLayout, FragmentActivity fragmentActivity, AdManager adManager) {
        this.manager = adManager;
        this.container = frameLayout;
        this.activity = fragmentActivity;
    }

    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Native ad clicked!");
    }

    public final void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Native ad is Loaded!");
        // Ads that are not the manager's current facebookNativeAd are skipped, so a response to an
        // earlier showNativeAd call is dropped.
        if (this.manager.facebookNativeAd == null || this.manager.facebookNativeAd != ad) {
            return;
        }
        this.container.setVisibility(View.VISIBLE);
        // The rendered view is appended without clearing the container, at match-parent width and
        // a fixed height of 800 px.
        this.container.addView(NativeAdView.render(this.activity, this.manager.facebookNativeAd), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
    }

    /**
     * A failed load is only logged, and the container's visibility stays as it was.
     */
    public final void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Native ad failed to load: " + adError.getErrorMessage());
    }

    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Native ad impression logged!");
    }

    public final void onMediaDownloaded(Ad ad) {
        Log.e("ContentValues", "Native ad finished downloading all assets.");
    }
}
