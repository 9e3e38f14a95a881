// Stand-in for an ad SDK I/O handler on its own thread (library internal).
package app.playback;

import android.os.HandlerThread;

import java.lang.ref.WeakReference;

public class IoHandler {
    public WeakReference<Object> owner = new WeakReference<>(null);
    public HandlerThread thread;

    public IoHandler(HandlerThread thread) {
        this.thread = thread;
    }
}
