// Stand-in for a merged library Handler (obfuscated internal).
package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

public class i_2 extends Handler {
    public i_2(Object owner, Looper looper, int kind) {
        super(looper);
    }
}
