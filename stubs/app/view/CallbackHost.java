// Stand-in for kotlinx.coroutines' HandlerContext (the handler it posts to).
package app.view;

import android.os.Handler;

public class CallbackHost {
    public Handler handler;
}
