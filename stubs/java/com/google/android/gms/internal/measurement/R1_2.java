// Stand-in for the obfuscated slider-layout holder; d is the slider view.
package com.google.android.gms.internal.measurement;

public final class R1_2 {
    public Object d;
}
