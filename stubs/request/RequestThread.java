// Stand-in for the Pangle security SDK request thread (library internal).
package request;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class RequestThread extends HandlerThread {
    public int mode;
    public int retryCount;
    public int timeout;
    public Handler.Callback callback;
    public Context context;
    public String url;
    public byte[] body;
    public Handler handler;

    public RequestThread(String name) {
        super(name);
    }
}
