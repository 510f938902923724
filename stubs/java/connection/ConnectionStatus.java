// Stand-in for Play services' ConnectionResult: a code and an optional resolution.
package connection;

public final class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0, null);
    public final int code;
    public final Object resolution;

    public ConnectionStatus(int code, Object resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return code != 0 && resolution != null;
    }
}
