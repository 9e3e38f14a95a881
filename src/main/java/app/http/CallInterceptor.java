/*
 * Last link of an interceptor chain: when the chain reaches it, it performs the real network
 * request for the owning HttpCall, using the chain's current request.
 */
package app.http;

import app.callbacks.InterceptorChain;
import app.dispatch.Interceptor;
import app.dispatch.MultiHandler;
import app.dispatch.Response;

public final class CallInterceptor implements Interceptor {
    public final HttpCall call;

    public CallInterceptor(HttpCall httpCall) {
        this.call = httpCall;
    }

    @Override
    public final Response intercept(InterceptorChain interceptorChain) {
        return this.call.executeRequest((MultiHandler) interceptorChain.request);
    }
}
