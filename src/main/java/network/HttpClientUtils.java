/*
 * Posts a request body to the backend URL, read from AppConfig.serverUrl at each call, through one
 * shared OkHttp client. fetchResponse lets IOException reach its caller, while fetch turns it into
 * an empty string. Both block until the answer arrives, so they must run off the main thread.
 */
package network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a request body to the backend (AppConfig.serverUrl) and returns the response text.
 */
public class HttpClientUtils {

    /**
     * One client shared by all calls reuses its connection pool; connect waits up to 15 s and each
     * read up to 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static String fetchResponse(RequestBody body) throws IOException {
        Request request = new Request.Builder().url(AppConfig.serverUrl).post(body).build();
        // try-with-resources closes the response after the body is read. A non-2xx status still
        // returns its body text.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            return responseBody == null ? "" : responseBody.string();
        }
    }

    public static String fetch(RequestBody body) {
        try {
            return fetchResponse(body);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
