// Stand-in for a gRPC listener notification task (library internal).
package app.channel;

public class ListenerTask {
    public Listener listener = new Listener();

    public static class Listener {
        public void notifyReady() {
        }
    }
}
