// Stand-in for the ads SDK's obfuscated counter: a(delta, time) adds and stamps.
package com.google.android.gms.internal.ads;

public final class qd {
    public long count;
    public long time;

    public synchronized void a(int delta, long timeMillis) {
        count += delta;
        time = timeMillis;
    }
}
