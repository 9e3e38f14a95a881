// Stand-in for a gRPC transport task (obfuscated).
package transport;

public class ListenerTask implements Runnable {
    public ListenerTask(Object owner, int kind) {
    }

    public void run() {
    }
}
