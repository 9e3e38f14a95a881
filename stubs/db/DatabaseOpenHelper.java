// Stand-in for AndroidX SQLite's framework open helper (called members only).
package db;

import android.content.Context;

public class DatabaseOpenHelper {
    public boolean writeAheadLoggingEnabled;

    public DatabaseOpenHelper(Context context, String name, Object dbRef, Object callback, boolean allowDataLossOnRecovery) {
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.writeAheadLoggingEnabled = enabled;
    }
}
