// Stand-in for the ads SDK's request logger; state is its shared static.
package adscore;

public final class RequestLog {
    public static Object state;
}
