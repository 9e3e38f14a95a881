// Stand-in for ExoPlayer Log: called members only.
package na;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
