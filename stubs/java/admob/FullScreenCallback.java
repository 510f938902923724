// Stand-in for AdMob FullScreenContentCallback.
package admob;

public abstract class FullScreenCallback {
    /**
     * Abstract here. In AdMob these methods have empty bodies.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(DisplayError error);
}
