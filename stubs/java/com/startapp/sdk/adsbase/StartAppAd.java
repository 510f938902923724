// Stand-in for StartApp StartAppAd: loads at once; show is displayed and hidden at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import admob.AdStandIn;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    /** Test hook: interstitials shown in this process. */
    public static int shows;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        AdStandIn.post(() -> listener.onReceiveAd(this));
    }

    public void showAd(AdDisplayListener listener) {
        AdStandIn.post(() -> {
            shows++;
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
    }
}
