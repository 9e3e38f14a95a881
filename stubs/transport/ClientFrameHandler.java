// Stand-in for the gRPC OkHttp ClientFrameHandler (library internal).
package transport;

import reading.FrameReader;

public class ClientFrameHandler {
    public ClientFrameHandler(SocketTransport transport, FrameReader reader) {
    }
}
