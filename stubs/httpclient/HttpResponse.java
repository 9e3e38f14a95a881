// Stand-in for a URL-connection HTTP response of an ad SDK network layer (library internal).
package httpclient;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public abstract class HttpResponse {
    public abstract Headers headers();

    public abstract ResponseBody body();

    public abstract int statusCode();

    public abstract String url();
}
