// Stand-in for a cache built from a connector and options.
package cachefactory;

import base.Options;
import results.Connector;

public final class CacheProvider {
    public final Connector connector;
    public final Options options;

    public CacheProvider(Connector connector, Options options) {
        this.connector = connector;
        this.options = options;
    }
}
