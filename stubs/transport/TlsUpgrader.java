// Stand-in for the gRPC OkHttp TLS upgrader (library internal).
package transport;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Only wraps the socket, with no handshake or hostname check.
 */
public class TlsUpgrader {
    public static SSLSocket upgrade(SSLSocketFactory factory, HostnameVerifier verifier, Socket socket, String host, Object spec, Object tlsConfig) throws IOException {
        return (SSLSocket) factory.createSocket(socket, host, socket.getPort(), true);
    }
}
