// Stand-in for androidx.webkit's boundary interface (WebView support library glue; not served).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
