// Stand-in for the gRPC OkHttpClientTransport (library internal).
package transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import framing.ErrorCode;
import rpc.RpcStatus;

/**
 * Opening a proxied socket always throws an IOException here, while gRPC's OkHttp transport
 * tunnels through an HTTP proxy with CONNECT.
 */
public class SocketTransport {
    public Proxy proxy;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    public InetSocketAddress address;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public String authority;
    public Object tlsConfig;
    public Object attributes;
    public ClientFrameHandler frameHandler;
    public final Object lock = new Object();

    public static Socket createProxiedSocket(SocketTransport transport, InetSocketAddress targetAddress, SocketAddress proxyAddress, String username, String password) throws IOException {
        throw new IOException("proxy not supported in stand-in");
    }

    public Object connectionSpec() {
        return null;
    }

    public void onError(int streamId, ErrorCode code, RpcStatus status) {
    }

    public void onException(Exception e) {
    }

    public static class Proxy {
        public SocketAddress proxyAddress;
        public InetSocketAddress targetAddress;
        public String username;
        public String password;
    }
}
