// Stand-in for ExoPlayer's NetworkTypeObserver telephony callback (obfuscated alias).
package mediautil;

import android.telephony.TelephonyCallback;

public class DisplayInfoCallback extends TelephonyCallback {
    public DisplayInfoCallback(NetworkTypeTracker tracker) {
    }
}
