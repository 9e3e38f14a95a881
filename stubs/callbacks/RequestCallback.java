// Stand-in for the Pangle security SDK request callback (library internal).
package callbacks;

import android.os.Message;
import android.os.Handler;

public class RequestCallback implements Handler.Callback {
    public RequestCallback(Object thread, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
