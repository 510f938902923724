// Stand-in for a hex-encoding helper.
package helpers;

public final class HexUtil {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
}
