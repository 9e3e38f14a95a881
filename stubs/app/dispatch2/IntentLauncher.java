// Stand-in for a library activity-intent launcher (merged internal): starts nothing.
package app.dispatch2;

import android.content.Intent;

public class IntentLauncher {
    public static void launch(Intent intent) {
    }
}
