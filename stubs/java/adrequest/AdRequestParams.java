// Stand-in for the ads SDK's web-ad request parameters.
package adrequest;

import java.util.TreeMap;

public final class AdRequestParams {
    public String query;
    public String publisherId;
    public String appVersion;
    public final TreeMap parameters = new TreeMap();
}
