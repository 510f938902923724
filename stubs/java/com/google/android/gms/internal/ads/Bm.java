// Stand-in for the ads SDK's obfuscated preference mirror: j holds the last value read from b.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class Bm {
    public final SharedPreferences b;
    public final AtomicReference j = new AtomicReference();

    public Bm(SharedPreferences b) {
        this.b = b;
    }
}
