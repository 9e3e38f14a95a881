// Stand-in for the Retrofit Call marker (library internal).
package rpc;

public interface RpcCall {
}
