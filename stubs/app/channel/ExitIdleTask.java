// Stand-in for a gRPC exit-idle task (library internal).
package app.channel;

public class ExitIdleTask {
    public Object channel;
}
