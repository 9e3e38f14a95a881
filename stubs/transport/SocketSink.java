// Stand-in for the gRPC OkHttp AsyncSink (library internal).
package transport;

import java.net.Socket;

import okio.Sink;

public class SocketSink {
    public void connect(Sink sink, Socket socket) {
    }
}
