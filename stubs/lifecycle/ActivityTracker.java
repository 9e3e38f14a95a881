// Stand-in for a library current-activity tracker (library internal).
package lifecycle;

import android.os.Handler;
import android.os.Looper;

public class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    public Current current;

    public static class Current {
        public Handler handler() {
            return new Handler(Looper.getMainLooper());
        }
    }
}
