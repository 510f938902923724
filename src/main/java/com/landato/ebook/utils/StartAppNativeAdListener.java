/*
 * Builds a native ad view from one of the ads StartApp has loaded, choosing it at random, and
 * shows it in the container. The ad list is read from the manager's startAppNativeAd and saved on
 * the manager as nativeAds, and the view is inflated from layout_native_advanced.
 */
package com.landato.ebook.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landato.ebook.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Random;

public final class StartAppNativeAdListener implements AdEventListener {
    public final AdManager manager;
    public final Activity activity;
    public final FrameLayout container;

    public StartAppNativeAdListener(FrameLayout frameLayout, FragmentActivity fragmentActivity, AdManager adManager) {
        this.manager = adManager;
        this.activity = fragmentActivity;
        this.container = frameLayout;
    }

    /**
     * A failed load leaves the container unchanged.
     */
    public final void onFailedToReceiveAd(Ad ad) {
    }

    public final void onReceiveAd(Ad ad) {
        this.manager.nativeAds = this.manager.startAppNativeAd.getNativeAds();
        // Random.nextInt(size) gives an index from 0 to size - 1, for example 0, 1 or 2 for three
        // ads, and needs at least one ad in the list.
        int index = new Random().nextInt(this.manager.nativeAds.size());
        // The layout is inflated with no parent and attached later through addView.
        RelativeLayout adLayout = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.layout_native_advanced, null);
        NativeAdDetails nativeAdDetails = (NativeAdDetails) this.manager.nativeAds.get(index);
        ImageView iconView = adLayout.findViewById(R.id.img_icon);
        TextView titleView = adLayout.findViewById(R.id.txt_title);
        TextView descriptionView = adLayout.findViewById(R.id.txt_description);
        Button actionButton = adLayout.findViewById(R.id.btn_action);
        iconView.setImageBitmap(nativeAdDetails.getImageBitmap());
        titleView.setText(nativeAdDetails.getTitle());
        descriptionView.setText(nativeAdDetails.getDescription());
        // The button reads Install for app ads and Open for any other ad.
        actionButton.setText(nativeAdDetails.isApp() ? "Install" : "Open");
        // The container is emptied first, so each loaded ad replaces the previous one instead of
        // stacking.
        this.container.removeAllViews();
        this.container.addView(adLayout);
        this.container.setVisibility(View.VISIBLE);
    }
}
