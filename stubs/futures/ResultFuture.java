// Stand-in for a WorkManager settable future (library internal).
package futures;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    Object get() throws InterruptedException, ExecutionException;
}
