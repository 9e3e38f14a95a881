// Stand-in for a gRPC delayed runnable (library internal).
package app.channel;

public class DelayedRunTask {
    public Delegate delegate = new Delegate();

    public static class Delegate {
        public void runNow() {
        }
    }
}
