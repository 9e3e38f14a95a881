// Stand-in for the crash-log SDK's error reporter: logs the throwable.
package crashlog;

import android.util.Log;

public final class ErrorLog {
    public static void report(Throwable e) {
        Log.e("ErrorLog", String.valueOf(e.getMessage()), e);
    }
}
