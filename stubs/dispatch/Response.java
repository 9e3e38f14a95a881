// Stand-in for a Retrofit Response (library internal).
package dispatch;

public class Response {
    public okhttp3.Response raw;
    public Object body;
}
