// Stand-in for the ads SDK's InterstitialAdLoadCallback (the copy CallbackAdapter names).
package adcallbacks;

public abstract class InterstitialLoadCallback {
}
