// Stand-in for Firebase's obfuscated token refresher: due time, backoff, handler, task and logger.
package rc;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;

public class e_2 {
    public static final Logger e = new Logger("TokenRefresher", "FirebaseAppCheck");
    public long a;
    public long b;
    public Handler c = new Handler(Looper.getMainLooper());
    public Runnable d;
}
