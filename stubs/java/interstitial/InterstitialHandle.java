// Stand-in for AdMob InterstitialAd: loads at once; show is dismissed at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import admob.AdRequest;
import admob.AdStandIn;
import admob.FullScreenCallback;

public final class InterstitialHandle {
    /** Test hook: interstitials shown in this process. */
    public static int shows;
    public FullScreenCallback callback;

    public static void load(Context context, String unitId, AdRequest request, InterstitialLoadCallback cb) {
        AdStandIn.post(() -> cb.onAdLoaded(new InterstitialHandle()));
    }

    public void setFullScreenCallback(FullScreenCallback cb) {
        callback = cb;
    }

    public void show(Activity activity) {
        AdStandIn.post(() -> {
            shows++;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
