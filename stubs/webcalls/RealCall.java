// Stand-in for the okhttp3 RealCall (library internal).
package webcalls;

import java.io.IOException;

import webclient.RawCall;

public class RealCall implements RawCall {
    public okhttp3.Response execute() throws IOException {
        throw new IOException("no network in stand-in");
    }

    public void enqueue(Object callback) {
    }
}
