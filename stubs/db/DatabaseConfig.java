// Stand-in for AndroidX SQLite's open-helper configuration (called members only).
package db;

import android.content.Context;

public class DatabaseConfig {
    public Context context;
    public String name;
    public boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;
    public Object callback;
    public boolean openOption;
}
