// Stand-in for OkHttp's Util: the client name used in thread and task names.
package netutil;

public final class NetUtil {
    public static final String clientName = "OkHttp";
}
