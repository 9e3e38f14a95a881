// Stand-in for a Play Billing / webkit merged internal (obfuscated): peer creator.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public class x_2 implements Callable<Object> {
    public x_2(Object target, int kind) {
    }

    public Object call() {
        return null;
    }
}
