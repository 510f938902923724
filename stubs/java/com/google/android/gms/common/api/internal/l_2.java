// Stand-in for Play services' obfuscated compound client: two statuses under one lock.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionStatus;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class l_2 {
    public final Lock k = new ReentrantLock();
    public Bundle g;
    public ConnectionStatus h;
    public ConnectionStatus i;
    public boolean j;
    public SuspendCallback c;
    public SuspendCallback d;
    public ConnectionStatus result;
    public int suspendedCause = -1;

    // Once both statuses are known, the result is the first failure, else success.
    public static void h(l_2 client) {
        if (client.h != null && client.i != null) {
            client.result = client.h.code != 0 ? client.h : client.i;
        }
    }

    public static void g(l_2 client, int cause, boolean requested) {
        client.suspendedCause = cause;
        client.result = null;
    }
}
