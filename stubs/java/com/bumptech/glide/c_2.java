// Stand-in for the obfuscated Kotlin CharsKt helper (checkRadix) bundled under Glide's package.
package com.bumptech.glide;

public final class c_2 {
    public static int k(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
