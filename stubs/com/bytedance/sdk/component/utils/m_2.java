// Stand-in for the Pangle SDK's logger (obfuscated internal).
package com.bytedance.sdk.component.utils;

public final class m_2 {
    public static void a(String tag, String message) {
    }

    public static void b(String tag, String message, Throwable error) {
    }
}
