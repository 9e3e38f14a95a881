// Stand-in for the gRPC Attributes keys / call context (library internal).
package rpc;

public class CallContext {
    public static final Object REMOTE_ADDRESS = new Object();
    public static final Object LOCAL_ADDRESS = new Object();
    public static final Object SSL_SESSION = new Object();
}
