// Stand-in for the ads SDK's shared-preference observer: the key sets it watches.
package galranex;

import java.util.ArrayList;

public final class PreferenceObserver {
    public final ArrayList listeners = new ArrayList();
}
