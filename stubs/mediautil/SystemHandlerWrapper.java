// Stand-in for the ExoPlayer HandlerWrapper (library internal).
package mediautil;

public class SystemHandlerWrapper {
    public boolean post(Runnable runnable) {
        return false;
    }
}
