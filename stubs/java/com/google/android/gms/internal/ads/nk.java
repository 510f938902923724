// Stand-in for the ads SDK's obfuscated holder; d is the wrapped object (an EditText, or a qd counter).
package com.google.android.gms.internal.ads;

public final class nk {
    public Object d;

    public nk(Object d) {
        this.d = d;
    }
}
