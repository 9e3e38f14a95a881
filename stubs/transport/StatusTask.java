// Stand-in for a gRPC transport task (obfuscated).
package transport;

public class StatusTask implements Runnable {
    public StatusTask(int kind, Object owner, rpc.CallStatus status) {
    }

    public void run() {
    }
}
