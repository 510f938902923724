// Stand-in for Play services' app-set client.
package appsetremote;

import remote.ServiceClient;

public class AppSetServiceClient extends ServiceClient {
}
