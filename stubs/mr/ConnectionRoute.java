// Stand-in for OkHttp Route: called members only.
package mr;

public class ConnectionRoute {
}
