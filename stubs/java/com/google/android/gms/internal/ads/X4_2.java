// Stand-in for the ads SDK's obfuscated URL-processing exception.
package com.google.android.gms.internal.ads;

public class X4_2 extends Exception {
    public X4_2(String message) {
        super(message);
    }
}
