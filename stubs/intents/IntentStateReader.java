// Stand-in for a Vungle SDK intent reader.
package intents;

import android.content.Context;
import android.content.Intent;

public final class IntentStateReader {
    public static int read(Context context, Intent intent) {
        return 0;
    }
}
