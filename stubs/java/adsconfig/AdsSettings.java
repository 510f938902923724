// Stand-in for the ads SDK's flag store: flags.read(flag) gives the flag's value.
package adsconfig;

import com.google.android.gms.internal.ads.H7;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(H7 flag) {
            return flag.s();
        }
    }
}
