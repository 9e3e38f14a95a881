/*
 * Makes threads according to kind: kind 0 gives a non-daemon thread at maximum priority with the
 * HTTP dispatcher name; any other kind wraps the runnable in a SafeRunnable on a differently named
 * thread.
 */
package app.http;

import app.concurrent.SafeRunnable;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable, "systemHttp Dispatcher");
                thread.setDaemon(false);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(new SafeRunnable(runnable, 2), "glide-active-resources");
        }
    }
}
