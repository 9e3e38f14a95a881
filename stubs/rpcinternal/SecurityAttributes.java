// Stand-in for gRPC security attribute keys (library internal).
package rpcinternal;

public class SecurityAttributes {
    public static final Object LEVEL = new Object();
}
