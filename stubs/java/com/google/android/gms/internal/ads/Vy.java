// Stand-in for Play services' obfuscated FutureCallback (failure, success).
package com.google.android.gms.internal.ads;

public interface Vy {
    void P(Throwable throwable);

    void c(Object result);
}
