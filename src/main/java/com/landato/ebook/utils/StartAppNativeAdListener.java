package com.landato.ebook.utils;

import android.app.Activity;
import android.view.ViewGroup;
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

    /**
     * Renders one randomly picked ad from the loaded batch into the native ad layout.
     */
    public final void onReceiveAd(Ad ad) {
        this.manager.nativeAds = this.manager.startAppNativeAd.getNativeAds();
        // nextInt throws IllegalArgumentException for a size of 0, so the batch must hold at least
        // one ad. With 3 ads, indices 0, 1 and 2 are equally likely.
        int nextInt = new Random().nextInt(this.manager.nativeAds.size());
        // Inflated with a null parent, so layout attributes on the root element are not applied.
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.layout_native_advanced, (ViewGroup) null);
        NativeAdDetails nativeAdDetails = (NativeAdDetails) this.manager.nativeAds.get(nextInt);
        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.img_icon);
        TextView textView = (TextView) relativeLayout.findViewById(R.id.txt_title);
        TextView textView2 = (TextView) relativeLayout.findViewById(R.id.txt_description);
        Button button = (Button) relativeLayout.findViewById(R.id.btn_action);
        imageView.setImageBitmap(nativeAdDetails.getImageBitmap());
        textView.setText(nativeAdDetails.getTitle());
        textView2.setText(nativeAdDetails.getDescription());
        // The button label depends only on whether the ad promotes an app.
        button.setText(nativeAdDetails.isApp() ? "Install" : "Open");
        // Clearing first keeps a single native ad view in the container.
        this.container.removeAllViews();
        this.container.addView(relativeLayout);
        this.container.setVisibility(0);
    }
}
