// Stand-in for Play services' obfuscated one-method check interface.
package com.google.android.gms.common.api.internal;

public interface k_2 {
    boolean a();
}
