// Stand-in for the ads SDK's obfuscated failure event (message, kind).
package com.google.android.gms.internal.ads;

public final class uz {
    public final String message;
    public final int kind;

    public uz(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
