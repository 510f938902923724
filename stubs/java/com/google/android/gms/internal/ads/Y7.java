// Stand-in for the ads SDK's obfuscated flag group; d is the web ad path.
package com.google.android.gms.internal.ads;

public final class Y7 {
    public static final H7 d = new H7("");
}
