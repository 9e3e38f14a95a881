// Stand-in for an ExoPlayer load event forwarder (library internal).
package playerevents;

public class LoadEventDispatch implements Runnable {
    public LoadEventDispatch(Object router, Object pair, Object loadEventInfo, Object mediaLoadData, int kind) {
    }

    @Override
    public void run() {
    }
}
