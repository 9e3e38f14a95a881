// Stand-in for a library network-state dispatcher (holds its handler).
package network;

import android.os.Handler;

public class NetworkStateHandler {
    public Handler handler;
}
