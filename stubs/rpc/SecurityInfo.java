// Stand-in for the gRPC InternalChannelz.Security (library internal).
package rpc;

import javax.net.ssl.SSLSession;

public class SecurityInfo {
    public SecurityInfo(SSLSession session) {
    }
}
