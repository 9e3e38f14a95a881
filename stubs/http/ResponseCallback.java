// Stand-in for an SDK's HTTP callback (failure and response).
package http;

public interface ResponseCallback {
    void onFailure(HttpCall call, Throwable error);

    void onResponse(HttpCall call, HttpResult response);
}
