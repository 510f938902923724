// Stand-in for an ad load result handed to a future callback.
package adresults;

public final class AdLoadResult {
}
