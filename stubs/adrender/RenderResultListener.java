// Stand-in for an ad SDK render result listener (library internal).
package adrender;

public interface RenderResultListener {
    void onRendered(Object payload, RenderResult result);

    void onFailed(int code);
}
