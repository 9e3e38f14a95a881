// Stand-in for an ad SDK render handler (library internal).
package uikit;

import java.util.concurrent.atomic.AtomicBoolean;

import adrender.RenderListener;
import adrender.RenderTask;

public class RenderHandler implements RenderListener {
    public Object delivered = new AtomicBoolean();
    private Object resultCallback;

    @Override
    public boolean canRetry(RenderTask task) {
        return false;
    }

    @Override
    public void retry(RenderTask task) {
    }

    @Override
    public Object getCallback() {
        return resultCallback;
    }
}
