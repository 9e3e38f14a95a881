// Stand-in for the Unity Ads web bridge instances (not served): no effect.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
