// Stand-in for AdMob LoadAdError.
package admob;

public class LoadError {
}
