// Stand-in for Play services' obfuscated string-concat helpers.
package com.google.android.gms.internal.measurement;

public final class E1_2 {
    public static String j(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
