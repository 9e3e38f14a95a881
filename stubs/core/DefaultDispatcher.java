// Stand-in for a gRPC internal object pool / settings holder (type only).
package core;

public class DefaultDispatcher {
}
