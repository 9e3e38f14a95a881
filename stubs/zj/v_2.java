// Stand-in for Vungle SDK Repository: called members only.
package zj;

import java.util.concurrent.Future;

public class v_2 {
    public Future<Object> o(Class<?> type) {
        return java.util.concurrent.CompletableFuture.completedFuture(null);
    }

    public void f(Object item) throws f_2 {
    }

    public void t(Object item) throws f_2 {
    }
}
