// Stand-in for a merged library callable (obfuscated).
package app.dispatch;

import java.util.concurrent.Callable;

public class DispatchCallable implements Callable<Object> {
    public DispatchCallable(int kind, Object target, Object arg) {
    }

    public Object call() {
        return Boolean.FALSE;
    }
}
