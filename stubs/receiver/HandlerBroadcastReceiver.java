// Stand-in for a library receiver that forwards broadcasts on a handler.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class HandlerBroadcastReceiver extends BroadcastReceiver {
    public HandlerBroadcastReceiver(Object owner, Handler handler, ReceiverListener listener) {
    }

    public void onReceive(Context context, Intent intent) {
    }
}
