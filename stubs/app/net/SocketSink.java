// Stand-in for the gRPC OkHttp AsyncSink (library internal).
package app.net;

import java.io.IOException;
import java.net.Socket;

public class SocketSink {
    public Out sink;
    public final Pending buffer = new Pending();
    public Object handler;
    public Socket socket;

    public static class Pending {
        public long size;
    }

    public interface Out {
        void write(Pending source, long byteCount) throws IOException;

        void close() throws IOException;
    }
}
