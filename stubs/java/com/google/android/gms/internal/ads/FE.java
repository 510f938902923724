// Stand-in for the ads SDK's obfuscated listener hub: U0 records each event handed to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class FE {
    public final List events = new ArrayList();

    public void U0(Object event) {
        events.add(event);
    }
}
