// Stand-in for an HTTP client callback of an ad SDK (library internal).
package events;

import java.io.IOException;

import http.HttpCall;
import http.HttpResponse;

public interface EventListener {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
