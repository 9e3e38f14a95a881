// Stand-in for an ExoPlayer DRM event forwarder (library internal).
package playerevents;

public class DrmEventDispatch implements Runnable {
    public DrmEventDispatch(Object router, Object pair, int kind) {
    }

    @Override
    public void run() {
    }
}
