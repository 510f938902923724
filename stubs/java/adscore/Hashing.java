// Stand-in for the ads SDK's hashing helper: hex digest of the UTF-8 text, or null on failure.
package adscore;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class Hashing {
    public static String digest(String text, String algorithm) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + (hash.length * 2) + "x", new BigInteger(1, hash));
        } catch (Exception e) {
            return null;
        }
    }
}
