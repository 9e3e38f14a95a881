/*
 * Returns false from shouldOverrideUrlLoading, so the WebView loads each link it navigates to
 * instead of handing it to another app.
 */
package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that keeps every link inside the WebView.
 */
public final class DefaultWebViewClient extends WebViewClient {

    public final int mode;

    public DefaultWebViewClient(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
