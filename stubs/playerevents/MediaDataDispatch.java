// Stand-in for an ExoPlayer media data event forwarder (library internal).
package playerevents;

public class MediaDataDispatch implements Runnable {
    public MediaDataDispatch(Object router, Object pair, Object mediaLoadData, int kind) {
    }

    @Override
    public void run() {
    }
}
