// Shared-preference observer of the ads code: the key sets it watches.
package galranex;

import java.util.ArrayList;

public final class PreferenceObserver {
    public final ArrayList listeners = new ArrayList();
}
