// Stand-in for an HTTP client callback (library internal).
package http;

public interface HttpCallback {
    void onFailure(HttpCall call, Throwable e);

    void onResponse(HttpCall call, HttpResponse response);
}
