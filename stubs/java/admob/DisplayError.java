// Stand-in for AdMob AdError (failure to show full-screen content).
package admob;

public class DisplayError {
}
