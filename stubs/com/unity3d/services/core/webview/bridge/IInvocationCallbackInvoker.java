// Stand-in for the Unity Ads web bridge callback invoker (not served).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
