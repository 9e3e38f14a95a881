// Stand-in for a library future bridge (library internal).
package futures;

import java.util.concurrent.CompletableFuture;

public class FutureBridge {
    public static void complete(CompletableFuture<Object> future, Object value) {
        future.complete(value);
    }

    public static void completeExceptionally(CompletableFuture<Object> future, Throwable e) {
        future.completeExceptionally(e);
    }
}
