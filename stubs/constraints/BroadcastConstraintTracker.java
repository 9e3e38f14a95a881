// Stand-in for WorkManager's BroadcastReceiverConstraintTracker (obfuscated alias).
package constraints;

import android.content.Intent;

public class BroadcastConstraintTracker {
    public void onBroadcastReceive(Intent intent) {
    }
}
