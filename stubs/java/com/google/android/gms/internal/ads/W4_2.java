// Stand-in for the ads SDK's obfuscated signal collector: b gathers touch signals, d() adds them to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class W4_2 {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, Object signals) throws X4_2 {
        if (signals == null) {
            throw new X4_2("no signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals.toString()).build();
    }

    public static final class Signals {
        public int touches;

        public void a(MotionEvent event) {
            touches++;
        }

        public Object e(Context context) {
            return String.valueOf(touches);
        }
    }
}
