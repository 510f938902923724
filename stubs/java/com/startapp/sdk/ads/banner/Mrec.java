// Stand-in for StartApp Mrec (medium rectangle banner).
package com.startapp.sdk.ads.banner;

import android.content.Context;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

public class Mrec extends BannerStandard {
    public Mrec(Context context) {
        super(context);
    }
}
