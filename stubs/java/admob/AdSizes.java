// Stand-in for AdMob AdSize.
package admob;

import android.content.Context;

public final class AdSizes {
    public static final AdSizes MEDIUM_RECTANGLE = new AdSizes(300, 250);
    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Height is fixed at 50 here. AdMob computes it for the device.
     */
    public static AdSizes getAdaptiveBannerSize(Context context, int width) {
        return new AdSizes(width, 50);
    }
}
