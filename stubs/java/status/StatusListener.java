// Stand-in for AdMob OnInitializationCompleteListener.
package status;

public interface StatusListener {
    void onStatus(StatusReport report);
}
