// Stand-in for an OkHttp-style async sink handler and limited dispatcher (library internal).
package app.net;

import java.io.IOException;
import java.util.concurrent.Executor;

public class IntentLauncher {
    public Executor executor = Runnable::run;
    public Runnable task;
    public final Object lock = new Object();
    public int limit;

    public void onException(IOException e) {
    }

    public void onLimitChanged() {
    }
}
