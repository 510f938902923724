// Stand-in helper shared by the ad SDK stand-ins: main-looper posting and the placeholder ad view.
package admob;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdStandIn {
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Replaces the children of an ad view with a plain "Ad" TextView on a solid colour. */
    public static void fill(ViewGroup adView) {
        TextView ad = new TextView(adView.getContext());
        ad.setText("Ad");
        ad.setBackgroundColor(0xFFFFC107);
        adView.removeAllViews();
        adView.addView(ad);
    }
}
