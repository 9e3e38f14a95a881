// Stand-in for the AdColony SDK's message-handler registry and current context (obfuscated internal, not served).
package com.adcolony.sdk;

import android.content.Context;

public final class ThemeHelper {
    public static Context currentContext;

    public static void registerHandler(String name, Object handler) {
    }
}
