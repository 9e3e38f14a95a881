// Stand-in for Firebase's ExecutorsRegistrar: the three lazily made executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final sd.b_2 BG_EXECUTOR = Executors::newSingleThreadExecutor;
    public static final sd.b_2 BLOCKING_EXECUTOR = Executors::newCachedThreadPool;
    public static final sd.b_2 LITE_EXECUTOR = Executors::newSingleThreadExecutor;
}
