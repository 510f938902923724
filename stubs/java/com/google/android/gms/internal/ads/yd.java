// Stand-in for the ads SDK's obfuscated preference observer: its listeners and counter holder.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class yd {
    public final ArrayList b = new ArrayList();
    public nk d;
}
