// Stand-in for an ad SDK network result (library internal).
package netresult;

import java.util.Map;

public class NetworkResult {
    public final int statusCode;
    public final String url;
    public final String message;
    public final Map<Object, Object> headers;
    public final String body;
    public final long sentAt;
    public final long receivedAt;

    public NetworkResult(int statusCode, String url, String message, Map<Object, Object> headers, String body, long sentAt, long receivedAt) {
        this.statusCode = statusCode;
        this.url = url;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
}
