// Stand-in for gRPC authority helpers (library internal).
package rpcinternal;

import java.net.URI;

public class AuthorityUtil {
    public static URI toUri(String authority) {
        return URI.create("//" + authority);
    }
}
