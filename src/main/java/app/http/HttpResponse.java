/*
 * Response backed by the live HttpURLConnection that executeRequest returns; the status, headers
 * and body are all read from that connection when asked for.
 */
package app.http;

import app.dispatch.Headers;
import app.dispatch.Response;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HttpResponse extends Response {
    public HttpURLConnection connection;

    @Override
    public final ResponseBody getBody() {
        // Each call builds a new ResponseBody and stream over the connection's input stream.
        // HttpURLConnection throws for error statuses there, so these, like any other failure or a
        // null connection, yield null.
        try {
            HttpURLConnection httpURLConnection = this.connection;
            if (httpURLConnection != null) {
                ResponseBody responseBody = new ResponseBody();
                responseBody.connection = httpURLConnection;
                InputStream inputStream = httpURLConnection.getInputStream();
                ResponseStream responseStream = new ResponseStream();
                responseStream.source = inputStream;
                responseStream.currentStream = httpURLConnection;
                responseBody.stream = responseStream;
                return responseBody;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    @Override
    public final int getResponseCode() {
        try {
            return this.connection.getResponseCode();
        } catch (Exception unused) {
            // -1 when there is no connection or the status cannot be read.
            return -1;
        }
    }

    @Override
    public final void close() {
        try {
            if (this.connection != null) {
                // Builds a body only to close it, which closes the stream and disconnects.
                // When no body can be opened, the connection is disconnected directly.
                ResponseBody responseBody = getBody();
                if (responseBody != null) {
                    responseBody.close();
                } else {
                    this.connection.disconnect();
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final Headers getHeaders() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : this.connection.getHeaderFields().entrySet()) {
            for (String str : (List<String>) entry.getValue()) {
                // Headers are flattened into alternating name and value entries, one pair per
                // value; Content-Range is dropped only from a 206 partial response.
                if (!"Content-Range".equalsIgnoreCase((String) entry.getKey()) || getResponseCode() != 206) {
                    arrayList.add(entry.getKey());
                    arrayList.add(str);
                }
            }
        }
        return new Headers((String[]) arrayList.toArray(new String[arrayList.size()]));
    }

    @Override
    public final boolean isSuccessful() {
        // Accepts only the 2xx range, e.g. 204 passes and 304 fails.
        return getResponseCode() >= 200 && getResponseCode() < 300;
    }

    @Override
    public final String toString() {
        return "";
    }
}
