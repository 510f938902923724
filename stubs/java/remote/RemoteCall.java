// Stand-in for Play services' RemoteCall (client, completion source).
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
