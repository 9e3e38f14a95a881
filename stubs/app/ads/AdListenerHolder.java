// Stand-in for an ad SDK's internal HTTP dispatcher: its call queues, executor and request limit.
package app.ads;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdListenerHolder {
    public Object readyCalls = new CopyOnWriteArrayList();
    public Object runningCalls = new CopyOnWriteArrayList();
    public Object maxRequests = new AtomicInteger(64);
    public Object executor = new ThreadPoolExecutor(0, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
}
