// Stand-in for the ads SDK's obfuscated preference key set: owner and keys by file name.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class xd {
    public final yd a;
    public final Map b;

    public xd(yd a, Map b) {
        this.a = a;
        this.b = b;
    }
}
