// Stand-in for AdMob InitializationStatus.
package status;

public class StatusReport {
}
