// Stand-in for the Retrofit Callback (library internal).
package rpc;

public interface RpcCallback {
}
