/*
 * Groups four raw HashMaps, empty at construction and never reassigned, with the Executor passed
 * in; it has no methods, so callers work on the fields directly.
 */
package app.radio.core;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class TaskCache {
    public final HashMap listeners = new HashMap();
    public final HashMap results = new HashMap();
    public final HashMap callbacks = new HashMap();
    public final HashMap futures = new HashMap();
    public final Executor executor;

    public TaskCache(Executor executor) {
        this.executor = executor;
    }
}
