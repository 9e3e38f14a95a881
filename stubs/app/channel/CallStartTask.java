// Stand-in for a gRPC call start task (library internal).
package app.channel;

public class CallStartTask {
    public Call call = new Call();

    public static class Call {
        public void start() {
        }
    }
}
