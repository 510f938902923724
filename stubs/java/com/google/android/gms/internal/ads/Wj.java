// Stand-in for the ads SDK's obfuscated ad-load listener hub.
package com.google.android.gms.internal.ads;

public class Wj extends FE {
}
