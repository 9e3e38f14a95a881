// Stand-in for Glide's DefaultConnectivityMonitor (obfuscated alias).
package connectivity;

import android.content.Context;

/**
 * checkConnected always reports no network, without checking.
 */
public class NetworkConnectivityMonitor {
    public boolean isConnected;
    public Listener listener;

    public static boolean checkConnected(Context context) {
        return false;
    }

    public static class Listener {
        public Object primary;
        public Object secondary;
    }
}
