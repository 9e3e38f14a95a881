// Stand-in for the Unity Ads web bridge invocation (not served).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
