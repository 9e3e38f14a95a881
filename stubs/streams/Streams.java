// Stand-in for okio.Okio helpers (library internal).
package streams;

import java.io.IOException;
import java.net.Socket;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class Streams {
    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }

    public static Source sourceOf(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static Sink sinkOf(Socket socket) throws IOException {
        return Okio.sink(socket);
    }
}
