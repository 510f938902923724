// Stand-in for Play services' obfuscated background-state holder; b() reads the flag.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public class x_2 {
    public final AtomicBoolean a = new AtomicBoolean();

    public boolean b() {
        return a.get();
    }
}
