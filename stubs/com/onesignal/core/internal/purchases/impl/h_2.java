// Stand-in for an SDK/library internal (com.onesignal.core.internal.purchases.impl.h_2, not served): the deferred call only.
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public static void a(h_2 target) {
    }
}
