// Stand-in for the ads SDK's obfuscated interstitial loader: h(callback) starts a load.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallbacks.InterstitialLoadCallback;

public final class gc {
    public final Context context;
    public final Object request;
    public InterstitialLoadCallback callback;

    public gc(Context context, Object request) {
        this.context = context;
        this.request = request;
    }

    public void h(InterstitialLoadCallback callback) {
        this.callback = callback;
    }
}
