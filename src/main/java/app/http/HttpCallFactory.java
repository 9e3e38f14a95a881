/*
 * Builds HttpCalls bound to its dispatcher. It returns null when the URL is null or renders as an
 * empty string; otherwise it registers the new call in the ready list, where execute expects to
 * find it.
 */
package app.http;

import app.ads.AdListenerHolder;
import app.dispatch.HttpUrl;
import app.dispatch.MultiHandler;
import app.dispatch.RequestOptions;

import android.text.TextUtils;

import com.adcolony.sdk.n3_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class HttpCallFactory extends RequestOptions {
    public AdListenerHolder dispatcher;

    @Override
    public final HttpCall newCall(MultiHandler multiHandler) {
        // The request is stamped with these options before the URL checks, so even a rejected
        // request is changed.
        multiHandler.primary = this;
        n3_2 requestData = (n3_2) multiHandler.secondary;
        HttpUrl url = (HttpUrl) requestData.c;
        if (url == null) {
            return null;
        }
        url.url();
        if (TextUtils.isEmpty(((HttpUrl) requestData.c).url().toString())) {
            return null;
        }
        HttpCall httpCall = new HttpCall(multiHandler, this.dispatcher);
        ((CopyOnWriteArrayList) this.dispatcher.readyCalls).add(httpCall);
        return httpCall;
    }
}
