// Stand-in for gRPC's obfuscated OkHttp client transport: lock (z) and header write (l).
package vn;

public class k_2 {
    public final Object z = new Object();

    public static void l(k_2 transport, tn.z0_2 headers, String path) {
    }
}
