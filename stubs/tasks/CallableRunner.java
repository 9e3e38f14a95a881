// Stand-in for Firebase's scheduled-callable wrapper (R8-merged): calls the callable.
package tasks;

import java.util.concurrent.Callable;

public class CallableRunner implements Callable {
    public final Callable callable;

    public CallableRunner(int kind, Object executor, Callable callable, Object completer) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
