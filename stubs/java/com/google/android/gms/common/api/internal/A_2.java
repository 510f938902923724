// Stand-in for Play services' obfuscated API-client state holder (clients, lock, current state).
package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class A_2 {
    public final Lock b = new ReentrantLock();
    public final Condition c = b.newCondition();
    public final Map h = new HashMap();
    public final Owner o = new Owner();
    public u_2 m;
    public Object d;
    public Object f;
    public Object j;
    public Object k;
    public Object l;

    // The client that owns this state; r is its set of granted scopes.
    public static final class Owner {
        public Set r;
    }
}
