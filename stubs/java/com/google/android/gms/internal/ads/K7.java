// Stand-in for the ads SDK's obfuscated flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class K7 {
    public static final H7 za = new H7(Boolean.FALSE);
    public static Context context;

    public static void a(Context context) {
        K7.context = context.getApplicationContext();
    }
}
