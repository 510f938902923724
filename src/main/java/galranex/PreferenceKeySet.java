// Keys watched by the ads code: preference-file name to the keys watched in it.
package galranex;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceKeySet {
    public final Map keysByFile = new HashMap();
}
