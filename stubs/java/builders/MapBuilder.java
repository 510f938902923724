// Stand-in for a map builder whose entries are copied out.
package builders;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map entries = new HashMap();
}
