// Stand-in for AdMob InterstitialAdLoadCallback.
package interstitial;

import admob.LoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded(Object ad);
}
