// Stand-in for an ad SDK's internal HTTP client options (timeouts, interceptors) and call factory.
package app.dispatch;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class RequestOptions {
    public TimeUnit connectTimeUnit;
    public long connectTimeout;
    public TimeUnit readTimeUnit;
    public long readTimeout;
    public List interceptors;

    public abstract Object newCall(MultiHandler request);
}
