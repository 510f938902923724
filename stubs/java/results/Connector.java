// Stand-in for the connector half of the pair a CacheProvider is built from.
package results;

public final class Connector {
}
