// Stand-in for the ads SDK's watched keys: preference-file name to the keys watched in it.
package galranex;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceKeySet {
    public final Map keysByFile = new HashMap();
}
