// Stand-in for the ads SDK's obfuscated ad base type.
package com.google.android.gms.internal.ads;

public abstract class nd {
}
