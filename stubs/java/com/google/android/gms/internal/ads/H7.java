// Stand-in for the ads SDK's obfuscated flag: s() gives its value.
package com.google.android.gms.internal.ads;

public final class H7 {
    public final Object value;

    public H7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
