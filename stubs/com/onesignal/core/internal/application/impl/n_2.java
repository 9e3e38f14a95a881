// Stand-in for OneSignal's application service internal (obfuscated, not served).
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void a(n_2 target, Runnable runnable, n_2 handler) {
    }

    public static void b(com.onesignal.common.threading.j_2 waiter) {
    }
}
