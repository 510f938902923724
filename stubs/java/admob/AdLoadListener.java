// Stand-in for AdMob AdListener.
package admob;

public abstract class AdLoadListener {
    public abstract void onAdFailedToLoad(LoadError error);

    public abstract void onAdLoaded();
}
