// Stand-in for Play services' obfuscated connecting state of an API client.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;

public class u_2 {
    public final A_2 state;
    public final Lock lock;
    public boolean begun;

    public u_2(A_2 state, Object j, Object k, Object f, Object l, Lock lock, Object d) {
        this.state = state;
        this.lock = lock;
    }

    public void c() {
        begun = true;
    }
}
