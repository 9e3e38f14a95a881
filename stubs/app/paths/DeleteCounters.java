// Stand-in for Commons IO Counters.PathCounters (library internal, renamed): directories and files removed.
package app.paths;

public final class DeleteCounters {

    public static final class Counter {
        public long value;
    }

    public final Counter dirCounter = new Counter();
    public final Counter fileCounter = new Counter();
}
