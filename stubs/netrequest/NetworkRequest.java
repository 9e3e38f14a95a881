// Stand-in for an ad SDK network request (library internal).
package netrequest;

public class NetworkRequest {
}
