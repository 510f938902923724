// Stand-in for Play services' Api.Client.
package apiclient;

public interface ApiClient {
    void disconnect();
}
