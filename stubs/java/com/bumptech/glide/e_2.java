// Stand-in for Glide's obfuscated Preconditions: checkNotNull(value, message).
package com.bumptech.glide;

public final class e_2 {
    public static Object i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
