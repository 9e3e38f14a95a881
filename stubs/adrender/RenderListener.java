// Stand-in for an ad SDK render retry policy (library internal).
package adrender;

public interface RenderListener {
    boolean canRetry(RenderTask task);

    void retry(RenderTask task);

    Object getCallback();
}
