// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks.
package client;

public interface ConnectionCallbacks {
}
