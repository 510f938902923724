// Stand-in for StartApp NativeAdDetails.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;

public class NativeAdDetails {
    private final String title;
    private final String description;
    private final Bitmap imageBitmap;
    private final boolean app;

    public NativeAdDetails(String title, String description, Bitmap imageBitmap, boolean app) {
        this.title = title;
        this.description = description;
        this.imageBitmap = imageBitmap;
        this.app = app;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public boolean isApp() {
        return app;
    }
}
