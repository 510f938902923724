// Stand-in for the ads SDK's obfuscated click config: b enables it, c lists tracking URLs.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class qc {
    public final List c;
    public final boolean b;

    public qc(List c, boolean b) {
        this.c = c;
        this.b = b;
    }
}
