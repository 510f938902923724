// Stand-in for Play services' Api descriptor.
package apiclient;

public final class ApiDescriptor {
}
