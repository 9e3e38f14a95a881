// Stand-in for an ad SDK's internal HTTP interceptor (OkHttp-like).
package app.dispatch;

import app.callbacks.InterceptorChain;

public interface Interceptor {
    Response intercept(InterceptorChain chain);
}
