// Stand-in for the callback a compound client forwards a suspension cause to.
package com.google.android.gms.common.api.internal;

public interface SuspendCallback {
    void p(int cause);
}
