// Stand-in for OkHttp's Route.
package routes;

public final class ConnectionRoute {
}
