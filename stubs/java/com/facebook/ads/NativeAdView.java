// Stand-in for Facebook NativeAdView: renders a placeholder view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import admob.AdStandIn;

public final class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        FrameLayout view = new FrameLayout(context);
        AdStandIn.fill(view);
        return view;
    }
}
