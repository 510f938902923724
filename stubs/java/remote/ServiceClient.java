// Stand-in for Play services' GmsClient: the bound service interface.
package remote;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
