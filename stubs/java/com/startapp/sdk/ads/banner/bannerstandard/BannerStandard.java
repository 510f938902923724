// Stand-in for StartApp BannerStandard: a banner whose load shows a placeholder child.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import admob.AdStandIn;

public class BannerStandard extends FrameLayout {
    public BannerStandard(Context context) {
        super(context);
    }

    public void loadAd() {
        AdStandIn.post(() -> AdStandIn.fill(this));
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }
}
