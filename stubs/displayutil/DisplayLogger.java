// Stand-in for Firebase In-App Messaging Logging: called members only.
package displayutil;

import android.util.Log;

public final class DisplayLogger {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }
}
