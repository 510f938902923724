// Stand-in for the ads SDK's multi-kind Runnable; kind 28 loads an interstitial in the background.
package support;

import android.content.Context;

import adcallbacks.InterstitialLoadCallback;
import com.google.android.gms.internal.ads.gc;

public final class TaskRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public TaskRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 28) {
            new gc((Context) a, b).h((InterstitialLoadCallback) c);
        }
    }
}
