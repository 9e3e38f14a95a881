// Stand-in for the Retrofit Response (library internal).
package rpcresult;

public class RpcResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public RpcResponse(okhttp3.Response raw, Object body, int kind) {
        this.raw = raw;
        this.body = body;
    }
}
