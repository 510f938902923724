// Stand-in for Glide's ModelCache: an LRU map holding at most size entries.
package modelloading;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelCache {
    public final Map cache;

    public ModelCache(final long size, int kind) {
        this.cache = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > size;
            }
        };
    }
}
