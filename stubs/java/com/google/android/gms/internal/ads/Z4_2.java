// Stand-in for the ads SDK's obfuscated success event (result, kind).
package com.google.android.gms.internal.ads;

import adresults.AdLoadResult;

public final class Z4_2 {
    public final AdLoadResult result;
    public final int kind;

    public Z4_2(AdLoadResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
