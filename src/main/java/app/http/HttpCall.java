/*
 * Runs one HTTP request over HttpURLConnection, and the dispatcher's ready and running lists track
 * it. The request carries options in primary and request data (URL, headers, method, body) in
 * secondary. execute moves the call from the ready list to the running list and checks capacity
 * and cancellation. It then passes the request through any configured interceptors, ending with
 * CallInterceptor, or straight to executeRequest. executeRequest sends the request, waits for the
 * status and returns an HttpResponse that owns the open connection; every exit path drops the call
 * from the running list.
 */
package app.http;

import app.ads.AdListenerHolder;
import app.callbacks.InterceptorChain;
import app.core.DispatchTask;
import app.dispatch.Callback;
import app.dispatch.HttpUrl;
import app.dispatch.Interceptor;
import app.dispatch.MultiHandler;
import app.dispatch.RequestBody;
import app.dispatch.RequestOptions;
import app.dispatch.Response;

import android.text.TextUtils;

import com.adcolony.sdk.n3_2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpCall implements Cloneable {
    public final AtomicBoolean canceled = new AtomicBoolean(false);
    public final AdListenerHolder dispatcher;
    public final MultiHandler request;

    public HttpCall(MultiHandler multiHandler, AdListenerHolder adListenerHolder) {
        this.request = multiHandler;
        this.dispatcher = adListenerHolder;
    }

    public final boolean hasByteBody(RequestBody requestBody) {
        // True only for a POST (any letter case) whose body has type 2 and at least one byte; the
        // method is read from this call's own request, not from the request passed to
        // executeRequest.
        return requestBody != null && this.request != null && "POST".equalsIgnoreCase((String) ((n3_2) this.request.secondary).d) && requestBody.type == 2 && requestBody.bytes != null && requestBody.bytes.length > 0;
    }

    public final HttpResponse executeRequest(MultiHandler multiHandler) {
        HttpURLConnection httpURLConnection = null;
        try {
            n3_2 requestData = (n3_2) multiHandler.secondary;
            // openConnection only creates the connection object; nothing is sent until connect or
            // getResponseCode below.
            httpURLConnection = (HttpURLConnection) new URL(((HttpUrl) requestData.c).url().toString()).openConnection();
            Map headers = (Map) requestData.b;
            if (headers != null && headers.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    // A header name may map to several values; addRequestProperty appends each one
                    // instead of replacing the previous value.
                    for (String str : (List<String>) entry.getValue()) {
                        httpURLConnection.addRequestProperty((String) entry.getKey(), str);
                    }
                }
            }
            RequestOptions options = (RequestOptions) multiHandler.primary;
            if (options != null) {
                if (options.connectTimeUnit != null) {
                    // The timeout is converted to milliseconds and narrowed to int, e.g. 30
                    // SECONDS becomes 30000.
                    httpURLConnection.setConnectTimeout((int) options.connectTimeUnit.toMillis(options.connectTimeout));
                }
                if (options.readTimeUnit != null) {
                    httpURLConnection.setReadTimeout((int) options.readTimeUnit.toMillis(options.readTimeout));
                }
            }
            RequestBody body = (RequestBody) requestData.g;
            // Without a body the request is always sent as GET, whatever method the request data
            // holds.
            if (body == null) {
                httpURLConnection.setRequestMethod("GET");
            } else {
                Map callHeaders = (Map) ((n3_2) this.request.secondary).b;
                // The body's media type is used only when the call's own headers have no key
                // spelled exactly "Content-Type".
                if (!(callHeaders != null && callHeaders.containsKey("Content-Type")) && body.mediaType != null) {
                    httpURLConnection.addRequestProperty("Content-Type", body.mediaType.value);
                }
                httpURLConnection.setRequestMethod((String) requestData.d);
                // Only POST writes a body; a byte body wins over a text body, and text is encoded
                // with the platform default charset. The finally block closes the stream even if a
                // write fails.
                if ("POST".equalsIgnoreCase((String) requestData.d)) {
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        if (hasByteBody((RequestBody) requestData.g)) {
                            outputStream.write(((RequestBody) requestData.g).bytes);
                        } else if (hasStringBody((RequestBody) requestData.g)) {
                            outputStream.write(((RequestBody) requestData.g).text.getBytes());
                        }
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                }
            }
            httpURLConnection.connect();
            // Reading the status forces the request to complete, so cancellation is checked only
            // after the server has answered; a canceled call disconnects and yields null.
            httpURLConnection.getResponseCode();
            if (this.canceled.get()) {
                httpURLConnection.disconnect();
                return null;
            }
            HttpResponse httpResponse = new HttpResponse();
            httpResponse.connection = httpURLConnection;
            return httpResponse;
        } catch (Exception e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Every failure disconnects first and then surfaces as an IOException that keeps only
            // the message; sneakyThrow lets the method throw it without declaring it.
            throw sneakyThrow(new IOException(e.getMessage()));
        } finally {
            ((CopyOnWriteArrayList) this.dispatcher.runningCalls).remove(this);
        }
    }

    /**
     * Runs asynchronously on the dispatcher's executor; this method itself does not touch the
     * ready or running lists.
     */
    public final void enqueue(Callback callback) {
        ((ThreadPoolExecutor) this.dispatcher.executor).submit(new DispatchTask(4, this, callback, false));
    }

    @Override
    public final Object clone() {
        // The copy shares the request and dispatcher but gets a fresh cancel flag, and it is not
        // added to the ready list.
        return new HttpCall(this.request, this.dispatcher);
    }

    public final Response execute() throws IOException {
        MultiHandler multiHandler = this.request;
        ((CopyOnWriteArrayList) this.dispatcher.readyCalls).remove(this);
        ((CopyOnWriteArrayList) this.dispatcher.runningCalls).add(this);
        // Capacity counts ready plus running calls after this one has moved; with maxRequests 5,
        // two ready and three running (this one included) make 5 and it runs, while a sixth makes
        // 6 and gets null with no request sent.
        if (((CopyOnWriteArrayList) this.dispatcher.readyCalls).size() + ((CopyOnWriteArrayList) this.dispatcher.runningCalls).size() <= ((AtomicInteger) this.dispatcher.maxRequests).get() && !this.canceled.get()) {
            try {
                RequestOptions options = (RequestOptions) multiHandler.primary;
                if (!(options == null || options.interceptors == null || options.interceptors.size() <= 0)) {
                    // The interceptor list is copied, so appending CallInterceptor leaves the
                    // options' list unchanged; the chain starts at index 0 with the first
                    // interceptor.
                    ArrayList arrayList = new ArrayList(((RequestOptions) multiHandler.primary).interceptors);
                    arrayList.add(new CallInterceptor(this));
                    Interceptor interceptor = (Interceptor) arrayList.get(0);
                    InterceptorChain interceptorChain = new InterceptorChain((byte) 0, 1);
                    interceptorChain.index = 0;
                    interceptorChain.interceptors = arrayList;
                    interceptorChain.request = multiHandler;
                    return interceptor.intercept(interceptorChain);
                }
                return executeRequest(multiHandler);
            } catch (Throwable th) {
                // Any throwable, runtime errors included, is rethrown as an IOException carrying
                // only its message.
                throw new IOException(th.getMessage());
            } finally {
                ((CopyOnWriteArrayList) this.dispatcher.runningCalls).remove(this);
            }
        }
        ((CopyOnWriteArrayList) this.dispatcher.runningCalls).remove(this);
        return null;
    }

    public final boolean hasStringBody(RequestBody requestBody) {
        return requestBody != null && this.request != null && "POST".equalsIgnoreCase((String) ((n3_2) this.request.secondary).d) && requestBody.type == 1 && !TextUtils.isEmpty(requestBody.text);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
