// Stand-in for an ad SDK's debug logger (library internal, renamed): writes to the Android log.
package app.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        Log.d(tag, text.toString());
    }
}
