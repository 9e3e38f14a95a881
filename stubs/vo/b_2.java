// Stand-in for RxJava 2 internals (obfuscated names): AtomicThrowable.
package vo;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Throwable> {
}
