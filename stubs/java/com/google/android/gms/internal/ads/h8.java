// Stand-in for the ads SDK's obfuscated flag group.
package com.google.android.gms.internal.ads;

public final class h8 {
    public static final H7 j = new H7(Boolean.FALSE);
}
