// Stand-in for the gRPC RetriableStream (library internal).
package app.channel;

public class RetriableCall {
    public boolean closed;
    public Scheduler scheduler = new Scheduler();

    public void drain(Object substream) {
    }

    public static class Scheduler {
        public void flush() {
        }
    }
}
