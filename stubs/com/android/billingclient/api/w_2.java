// Stand-in for an obfuscated thread factory (R8-merged into the billing package): numbered daemon threads.
package com.android.billingclient.api;

import java.util.concurrent.ThreadFactory;

public class w_2 implements ThreadFactory {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
