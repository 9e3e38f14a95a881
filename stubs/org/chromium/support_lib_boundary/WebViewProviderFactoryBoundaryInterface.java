// Stand-in for AndroidX WebKit boundary interface: called members only.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
