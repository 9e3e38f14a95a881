// Stand-in for a serial executor internal (obfuscated; merged into appcompat's package): runs tasks one after another.
package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class t_2 implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    final Executor executor;
    Runnable active;

    public t_2(Executor executor) {
        this.executor = executor;
    }

    public synchronized void execute(Runnable runnable) {
        tasks.add(runnable);
        if (active == null) {
            d();
        }
    }

    public synchronized void d() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
