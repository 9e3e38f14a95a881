// Stand-in for RxJava 2 internals (obfuscated names): SpscLinkedArrayQueue.
package ro;

import java.util.concurrent.ConcurrentLinkedQueue;

public class b_2 extends ConcurrentLinkedQueue<Object> {
}
