// Stand-in for an ad SDK pending database insert queue (library internal).
package app.storage;

import java.util.ArrayList;

public class PendingInsertQueue {
    public Object pending = new ArrayList<Object>();
    public boolean scheduled;
    public Object context;

    public String tableName() {
        return null;
    }
}
