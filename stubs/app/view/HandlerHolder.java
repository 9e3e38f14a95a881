// Stand-in for kotlinx.coroutines' HandlerDispatcher (holds the main-thread handler).
package app.view;

import android.os.Handler;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
