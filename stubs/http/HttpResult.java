// Stand-in for an SDK's HTTP result (raw response and parsed body).
package http;

public class HttpResult {
    public okhttp3.Response raw;
    public Object body;
}
