// Stand-in for a URL-connection HTTP response of an ad SDK network layer (library internal).
package httpimpl;

import java.net.HttpURLConnection;

import httpclient.HttpResponse;
import okhttp3.Headers;
import okhttp3.ResponseBody;

public class UrlConnectionResponse extends HttpResponse {
    public HttpURLConnection connection;

    @Override
    public Headers headers() {
        return new Headers.Builder().build();
    }

    @Override
    public ResponseBody body() {
        return null;
    }

    @Override
    public int statusCode() {
        return 0;
    }

    @Override
    public String url() {
        return "";
    }
}
