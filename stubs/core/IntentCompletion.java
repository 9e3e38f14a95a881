// Stand-in for Firebase Messaging WakeLockHolder.completeWakefulIntent: called members only.
package core;

import android.content.Intent;

public final class IntentCompletion {
    public static void complete(Intent intent) {
    }
}
