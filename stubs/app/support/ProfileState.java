// Stand-in for a library per-id state record.
package app.support;

import java.util.HashMap;

public class ProfileState {
    public long lastUpdated;
    public boolean loaded;
    public int version;
    public long dateStamp;
    public int retryCount;
    public HashMap<Object, Object> values;
    public HashMap<Object, Object> extras;
    public int pendingCount;
    public HashMap<Object, Object> timestamps;
    public HashMap<Object, Object> flags;
    public boolean enabled;
    public HashMap<Object, Object> cache;
    public android.os.Handler handler;
    public int id;
}
