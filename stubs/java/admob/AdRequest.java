// Stand-in for AdMob AdRequest.
package admob;

public final class AdRequest {
    public final AdRequestBuilder a;

    public AdRequest(AdRequestBuilder builder) {
        a = builder;
    }
}
