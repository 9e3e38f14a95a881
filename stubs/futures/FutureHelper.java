// Stand-in for an SDK's future completion helper.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureHelper {
    public static void fail(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void failWithHttpError(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }
}
