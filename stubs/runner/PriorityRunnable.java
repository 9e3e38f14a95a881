// Stand-in for an ad SDK prioritized runnable (library internal).
package runner;

public abstract class PriorityRunnable implements Runnable {
    public int priority;
}
