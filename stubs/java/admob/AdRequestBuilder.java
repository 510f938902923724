// Stand-in for AdMob AdRequest.Builder.
package admob;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
