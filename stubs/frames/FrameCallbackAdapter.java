// Stand-in for a library Choreographer frame callback adapter.
package frames;

import android.view.Choreographer;

public class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameCallbackAdapter(Object owner) {
    }

    public void doFrame(long frameTimeNanos) {
    }
}
